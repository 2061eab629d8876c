// Stand-in for merged library code that WrapperHandler names (a consent type enum); unreached, members as called.
package k3;

public enum s0_2 {
}
