/*
 * Logs online or offline whenever a broadcast arrives, from the active network at that moment.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * The app's connectivity receiver; AppCMController registers kind 1 for connectivity changes, and
 * it logs whether the device is online.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network must be connected, not only present, to count as online.
        boolean online = network != null && network.isConnected();
        // Only logged; the receiver keeps no state and notifies nothing.
        Log.d("ConnectivityReceiver", online ? "online" : "offline");
    }
}
