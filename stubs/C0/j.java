// Stand-in for merged library code that WrapperHandler names (a precondition check); unreached, members as called.
package C0;

public class j {
    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
