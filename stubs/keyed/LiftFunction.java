// Stand-in for merged library code that WrapperHandler names (a lift function holding a list of keyed elements); unreached, members as called.
package keyed;

public class LiftFunction {
    public Object elements;
}
