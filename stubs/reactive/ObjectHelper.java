// Stand-in for merged library code that WrapperHandler names (a null check); unreached, members as called.
package reactive;

public class ObjectHelper {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
