// Stand-in for merged library code that WrapperHandler names (a backoff task guarded by e); unreached, members as called.
package f3;

public class Q_2 {
    public final Object e = new Object();
    public boolean g;
}
