// Stand-in for merged library code that WrapperHandler names (a video event callback); unreached, members as called.
package C2;

public interface s_2 {
    void onVideoComplete();
}
