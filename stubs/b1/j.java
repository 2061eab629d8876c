// Stand-in for merged library code that WrapperHandler names (a keyframe animation of a kind); unreached, members as called.
package b1;

public class j extends e_2 {
    public j(java.util.List keyframes, int kind) {
    }
}
