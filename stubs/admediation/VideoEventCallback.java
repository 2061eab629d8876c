// Stand-in for merged library code that WrapperHandler names (a video event callback); unreached, members as called.
package admediation;

public interface VideoEventCallback {
    void onVideoComplete();
}
