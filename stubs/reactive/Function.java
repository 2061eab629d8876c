// Stand-in for merged library code that WrapperHandler names (a function interface); unreached, members as called.
package reactive;

public interface Function {
    Object apply(Object input);
}
