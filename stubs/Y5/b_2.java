// Stand-in for merged library code that WrapperHandler names (a disposable); unreached, members as called.
package Y5;

public interface b_2 {
}
