// Stand-in for merged library code that WrapperHandler names (a zip operator holding its function in d); unreached, members as called.
package h6;

public class h_2 {
    public Object d;
}
