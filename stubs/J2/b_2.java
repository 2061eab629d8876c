// Stand-in for merged library code that WrapperHandler names (an interface it implements); unreached, members as called.
package J2;

public interface b_2 {
}
