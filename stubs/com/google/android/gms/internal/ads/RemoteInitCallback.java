// Stand-in for a Google Mobile Ads internal remote callback; onInitialized reports a finished initialisation.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class RemoteInitCallback {
    public void onInitialized() throws RemoteException {
    }
}
