// Stand-in for merged library code that WrapperHandler names (a keyframe-list interface it implements); unreached, members as called.
package keyframes;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();
}
