// Stand-in for Mobile Ads' internal client utilities (see AdClient).
package clientutil;

public final class ClientUtils {
}
