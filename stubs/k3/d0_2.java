// Stand-in for merged library code that WrapperHandler names (a switch map); unreached, members as called.
package k3;

public class d0_2 {
    public static final int[] a = new int[6];
}
