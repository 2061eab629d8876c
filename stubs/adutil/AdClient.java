// Stand-in for Mobile Ads' internal client holder, whose utils the adaptive banner size reads.
package adutil;

import clientutil.ClientUtils;

public final class AdClient {
    public static final ClientUtils utils = new ClientUtils();
}
