// Stand-in for merged library code that WrapperHandler names (a data store interface); unreached, members as called.
package Y;

public interface i {
    Q6.b_2 getData();

    Object a(D6.p_2 transform, v6.d_2 continuation);
}
