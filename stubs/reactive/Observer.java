// Stand-in for merged library code that WrapperHandler names (an observer); unreached, members as called.
package reactive;

public interface Observer {
    void onComplete();

    void onError(Throwable error);
}
