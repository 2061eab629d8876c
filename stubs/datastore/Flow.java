// Stand-in for merged library code that WrapperHandler names (a data flow); unreached, members as called.
package datastore;

public interface Flow {
}
