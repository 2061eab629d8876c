// Stand-in for merged library code that WrapperHandler names (a disposable); unreached, members as called.
package reactive;

public interface Disposable {
}
