// Stand-in for merged library code that WrapperHandler names (a component with its module and combined providers); unreached, members as called.
package inject;

public class Component {
    public Object moduleProvider0;
    public Object moduleProvider2;
    public Object moduleProvider1;
    public Object combinedProvider2;
    public Object combinedProvider3;
    public Object combinedProvider0;
    public Object combinedProvider1;
}
