// Stand-in for merged library code that WrapperHandler names (a provider built from three others); unreached, members as called.
package V4;

public class b_2 implements s6.a_2 {
    public final s6.a_2 a;
    public final s6.a_2 b;
    public final X4.f_2 c;
    public final int kind;

    public b_2(s6.a_2 a, s6.a_2 b, X4.f_2 c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
