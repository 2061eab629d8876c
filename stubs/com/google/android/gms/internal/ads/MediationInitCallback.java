// Stand-in for a Google Mobile Ads internal initialisation callback: remoteCallback holds the remote
// callback, onFailure reports a failure message.
package com.google.android.gms.internal.ads;

public class MediationInitCallback implements admediation.InitCallback {
    public Object remoteCallback;

    public void onFailure(String message) {
    }
}
