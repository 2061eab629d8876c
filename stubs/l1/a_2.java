// Stand-in for merged library code that WrapperHandler names (a keyframe); unreached, members as called.
package l1;

public class a_2 {
    public boolean c() {
        return false;
    }
}
