// Stand-in for merged library code that WrapperHandler names (a keyframe-list interface it implements); unreached, members as called.
package e1;

public interface e_2 {
    b1.e_2 k();
}
