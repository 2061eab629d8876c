// Stand-in for merged library code that WrapperHandler names (a module); unreached, members as called.
package inject;

public class Module {
}
