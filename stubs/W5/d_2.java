// Stand-in for merged library code that WrapperHandler names (an events receiver); unreached, members as called.
package W5;

public interface d_2 {
    void a(String events);
}
