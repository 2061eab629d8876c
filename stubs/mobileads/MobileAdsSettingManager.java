// Stand-in for Google Mobile Ads' start-up manager (what MobileAds.initialize runs): starting is set
// once a start was asked for, started once start-up has finished; listeners wait for the end of
// start-up. initialize(context) starts the SDK: its service reports back on the main looper to the
// registered StartupCallback, which flushes the listeners.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.StartupCallback;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean starting;
    public boolean started;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Service service;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects to the settings service. */
    public void loadSettings(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    public void initialize(Context context) {
        service.start();
    }

    /** Hands the start-up status to every waiting listener. */
    public void flushListeners() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = new InitializationStatus();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    /** The request configuration the SDK starts with. */
    public static final class RequestConfiguration {
    }

    /** The SDK's settings service. */
    public static final class Service {
        private StartupCallback callback;
        private AdapterCreator handler;

        public void registerCallback(StartupCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void registerHandler(AdapterCreator handler) throws RemoteException {
            this.handler = handler;
        }

        void start() {
            final StartupCallback callback = this.callback;
            if (callback != null) {
                MobileAds.post(callback::onStarted);
            }
        }
    }
}
