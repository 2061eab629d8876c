// Stand-in for merged library code that WrapperHandler names (a module); unreached, members as called.
package X4;

public class e_2 {
}
