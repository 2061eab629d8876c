// Stand-in for merged library code that WrapperHandler names (a two-argument function); unreached, members as called.
package D6;

public interface p_2 {
}
