// Stand-in for merged library code that WrapperHandler names (a zip operator holding its function in zipper); unreached, members as called.
package reactive;

public class ZipOperator {
    public Object zipper;
}
