// Stand-in for merged library code that WrapperHandler names (a mediation init callback); unreached, members as called.
package C2;

public interface b_2 {
}
