// Stand-in for Firebase Messaging's RemoteMessage (obfuscated m5.n_2), built by its caller from the
// message's Bundle (b). c (the data map) and d (the notification part) start null and are filled in
// by their first reader, as the app's service does.
package m5;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

public final class n_2 {
    public final Bundle b;
    public SimpleArrayMap<String, String> c;
    public g_2 d;

    public n_2(Bundle bundle) {
        this.b = bundle;
    }
}
