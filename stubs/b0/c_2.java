// Stand-in for merged library code that WrapperHandler names (a wrapped update function); unreached, members as called.
package b0;

public class c_2 implements D6.p_2 {
    public final D6.p_2 transform;
    public final v6.d_2 continuation;

    public c_2(D6.p_2 transform, v6.d_2 continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
