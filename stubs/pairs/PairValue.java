// Stand-in for merged library code that WrapperHandler names (a pair's value type); unreached, members as called.
package pairs;

public class PairValue {
}
