// Stand-in for merged library code that WrapperHandler names (a module's provider); unreached, members as called.
package X4;

public class f_2 implements s6.a_2 {
    public final e_2 module;
    public final int kind;

    public f_2(e_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
