// Stand-in for Mobile Ads' mediation adapter listener type (see Gt). No job reaches it.
package mediation;

public interface AdAdapter {
}
