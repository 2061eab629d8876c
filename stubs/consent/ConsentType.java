// Stand-in for merged library code that WrapperHandler names (a consent type enum); unreached, members as called.
package consent;

public enum ConsentType {
}
