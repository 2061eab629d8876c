// Stand-in for a Google Mobile Ads internal remote callback; D1 reports a finished initialisation.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class R9 {
    public void D1() throws RemoteException {
    }
}
