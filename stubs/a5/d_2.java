// Stand-in for merged library code that WrapperHandler names (a named pair); unreached, members as called.
package a5;

public class d_2 {
    public final String name;
    public final g5.a_2 value;

    public d_2(String name, g5.a_2 value) {
        this.name = name;
        this.value = value;
    }
}
