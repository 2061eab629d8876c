// Stand-in for merged library code that WrapperHandler names (a mediation init callback); unreached, members as called.
package admediation;

public interface InitCallback {
}
