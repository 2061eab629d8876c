// Stand-in for merged library code that WrapperHandler names (a continuation); unreached, members as called.
package v6;

public interface d_2 {
}
