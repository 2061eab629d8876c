// Stand-in for Mobile Ads' mediation adapter listener type (see MediationBridge). No screen reaches it.
package mediation;

public interface AdAdapter {
}
