// Stand-in for merged library code that WrapperHandler names (a function interface); unreached, members as called.
package a6;

public interface c_2 {
    Object apply(Object input);
}
