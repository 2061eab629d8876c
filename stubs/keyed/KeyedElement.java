// Stand-in for merged library code that WrapperHandler names (a list element with a key); unreached, members as called.
package keyed;

public class KeyedElement {
    public String key() {
        return null;
    }
}
