// Stand-in for merged library code that WrapperHandler names (a backoff task guarded by lock); unreached, members as called.
package backoff;

public class BackoffTask {
    public final Object lock = new Object();
    public boolean pending;
}
