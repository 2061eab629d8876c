// Stand-in for merged library code that WrapperHandler names (a null check); unreached, members as called.
package c6;

public class a_2 {
    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
