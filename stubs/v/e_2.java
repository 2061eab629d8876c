// Stand-in for merged library code that WrapperHandler names (an enum ordinal helper); unreached, members as called.
package v;

public class e_2 {
    public static int d(int value) {
        return value;
    }
}
