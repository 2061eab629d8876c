// Stand-in for Mobile Ads' internal remote ad listener that mediation events are forwarded to
// (D1 closed, L1 impression, M1 opened, b clicked). No job reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Ra {
    void D1() throws RemoteException;

    void L1() throws RemoteException;

    void M1() throws RemoteException;

    void b() throws RemoteException;
}
