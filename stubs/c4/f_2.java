// Stand-in for merged library code that WrapperHandler names (an observer pair); unreached, members as called.
package c4;

public class f_2 {
    public Object c;
    public Object d;
}
