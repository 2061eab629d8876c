// Stand-in for merged library code that WrapperHandler names (Glide's option holder, outside Glide's package); unreached, members as called.
package glide;

public class f_2 {
    public java.util.Map a = new java.util.HashMap();
}
