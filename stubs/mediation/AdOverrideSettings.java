// Stand-in for a mediation adapter's override settings (UnifiedNativeAdMapper's overrides).
package mediation;

public class AdOverrideSettings {
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
}
