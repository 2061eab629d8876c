// Stand-in for Mobile Ads' MediationInterstitialListener (see MediationBridge). No screen reaches it.
package mediation;

public interface InterstitialListener {
}
