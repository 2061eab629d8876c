// Stand-in for merged library code that WrapperHandler names (a component with providers a to g); unreached, members as called.
package C4;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
