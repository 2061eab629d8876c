// Stand-in for merged library code that WrapperHandler names (a provider); unreached, members as called.
package s6;

public interface a_2 {
}
