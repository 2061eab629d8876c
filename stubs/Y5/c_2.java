// Stand-in for merged library code that WrapperHandler names (a disposable holder); unreached, members as called.
package Y5;

public class c_2 {
    public void e(b_2 disposable) {
    }
}
