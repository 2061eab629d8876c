// Stand-in for merged library code that WrapperHandler names (a keyframe); unreached, members as called.
package keyframes;

public class Keyframe {
    public boolean isStatic() {
        return false;
    }
}
