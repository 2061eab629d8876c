// Stand-in for merged library code that WrapperHandler names (a disposable holder); unreached, members as called.
package reactive;

public class DisposableHolder {
    public void add(Disposable disposable) {
    }
}
