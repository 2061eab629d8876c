// Stand-in for a Google Mobile Ads internal initialisation callback: c holds the remote callback,
// b reports a failure message.
package com.google.android.gms.internal.ads;

public class W4_2 implements C2.b_2 {
    public Object c;

    public void b(String message) {
    }
}
