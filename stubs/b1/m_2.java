// Stand-in for merged library code that WrapperHandler names (a keyframe animation); unreached, members as called.
package b1;

public class m_2 extends e_2 {
    public m_2(java.util.List keyframes) {
    }
}
