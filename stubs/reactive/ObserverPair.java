// Stand-in for merged library code that WrapperHandler names (an observer pair: the observer and its disposables); unreached, members as called.
package reactive;

public class ObserverPair {
    public Object observer;
    public Object disposables;
}
