// Stand-in for merged library code that WrapperHandler names (Glide's experiments builder, outside Glide's package); unreached, members as called.
package glide;

public class ExperimentsBuilder {
    public java.util.Map experiments = new java.util.HashMap();
}
