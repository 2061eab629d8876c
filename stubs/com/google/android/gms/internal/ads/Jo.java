// Stand-in for a Google Mobile Ads internal byte-array pool, named by AppUtils' header readers.
package com.google.android.gms.internal.ads;

public class Jo {
}
