// Stand-in for merged library code that WrapperHandler names (a lift function); unreached, members as called.
package W6;

public class b_2 {
    public Object c;
}
