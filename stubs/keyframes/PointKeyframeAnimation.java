// Stand-in for merged library code that WrapperHandler names (a keyframe animation of a kind, for a static first keyframe); unreached, members as called.
package keyframes;

public class PointKeyframeAnimation extends BaseKeyframeAnimation {
    public PointKeyframeAnimation(java.util.List keyframes, int kind) {
    }
}
