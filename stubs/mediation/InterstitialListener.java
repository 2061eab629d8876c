// Stand-in for Mobile Ads' MediationInterstitialListener (see Gt). No job reaches it.
package mediation;

public interface InterstitialListener {
}
