// Stand-in for merged AndroidX code: received content, held in a.
package P;

public class f_2 {
    public e_2 a;
}
