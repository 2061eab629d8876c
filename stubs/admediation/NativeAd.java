// Stand-in for merged library code that WrapperHandler names (a native ad holding its video callback); unreached, members as called.
package admediation;

public class NativeAd {
    public VideoEventCallback videoCallback;
}
