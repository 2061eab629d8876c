// Stand-in for merged library code that WrapperHandler names (a keyframe animation); unreached, members as called.
package keyframes;

public class BaseKeyframeAnimation {
}
