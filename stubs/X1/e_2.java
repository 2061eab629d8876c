// Stand-in for merged library code that WrapperHandler names (a native ad holding its video callback in u); unreached, members as called.
package X1;

public class e_2 {
    public C2.s_2 u;
}
