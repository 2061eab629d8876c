// Stand-in for merged library code that WrapperHandler names (an interface it implements); unreached, members as called.
package m;

public interface W_2 {
}
