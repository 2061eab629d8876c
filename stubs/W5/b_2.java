// Stand-in for merged library code that WrapperHandler names (an observer); unreached, members as called.
package W5;

public interface b_2 {
    void b();

    void onError(Throwable error);
}
