// Stand-in for merged library code that WrapperHandler names (an error log); unreached, members as called.
package A2;

public class j {
    public static void g(String message, Throwable error) {
    }
}
