// Stand-in for merged library code that WrapperHandler names (a named pair); unreached, members as called.
package pairs;

public class NamedPair {
    public final String name;
    public final PairValue value;

    public NamedPair(String name, PairValue value) {
        this.name = name;
        this.value = value;
    }
}
