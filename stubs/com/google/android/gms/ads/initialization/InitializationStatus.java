// Stand-in for Google Mobile Ads' InitializationStatus: what start-up listeners receive.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here, while the SDK's is an interface with getAdapterStatusMap().
 */
public class InitializationStatus {
}
