// Stand-in for merged library code that WrapperHandler names (an error log); unreached, members as called.
package admediation;

public class ErrorLog {
    public static void log(String message, Throwable error) {
    }
}
