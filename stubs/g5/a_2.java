// Stand-in for merged library code that WrapperHandler names (a pair's value type); unreached, members as called.
package g5;

public class a_2 {
}
