// Stand-in for merged library code that WrapperHandler names (an interface it implements); unreached, members as called.
package K5;

public interface d_2 {
}
