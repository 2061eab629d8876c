// Stand-in for merged library code that WrapperHandler names (a provider); unreached, members as called.
package inject;

public interface Provider {
}
