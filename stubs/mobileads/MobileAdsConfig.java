// Stand-in for Mobile Ads' internal configuration: flags answers a flag's value (all off here).
package mobileads;

public final class MobileAdsConfig {
    public static final MobileAdsConfig instance = new MobileAdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object getValue(Object flag) {
            return Boolean.FALSE;
        }
    }
}
