/*
 * Starts the app process: it reads saved flags and preferences into static fields, then starts the
 * AppLovin SDK and the Mobile Ads setup, and finally registers the network receiver and the
 * app-open managers. Other classes read the static fields directly, and the app-open managers
 * check inAppPurchased before showing an ad. Mobile Ads setup runs in two locked phases. The first
 * decides whether this call starts initialization at all. The second loads settings, registers
 * callbacks and picks the thread that finishes initialization based on two flags.
 */
package com.example.myanimalsounds.AdsPlugin;

import adsupport.AdExecutor;
import adutil.AdLog;

import listeners.ErrorCallback;

import receivers.ConnectivityReceiver;

import initialization.InitializationListener;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlags;
import com.google.android.gms.internal.ads.StartupCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.PrefsHelper;

import startup.ContextInitializer;

import tasks.InitializeTask;

import background.BackgroundInitTask;

import mobileads.MobileAdsConfig;
import mobileads.MobileAdsSettingManager;

import app.util.AppUtils;

public class AppCMController extends Application {
    /**
     * Holds the application context, assigned inside the ContextInitializer call in onCreate
     * before any settings are read.
     */
    public static Context context;
    public static String[] animalSounds;
    public static int animation;
    public SharedPreferences prefs;
    /**
     * Read from "is_in_app_purchased", defaulting to false; when true, AppLovinOpenManager and
     * LovinAppOpenManager skip showing app-open ads.
     */
    public static boolean inAppPurchased = false;
    public static boolean flagK = false;
    public static AppCMController instance;
    public static boolean loop = false;
    public static boolean flagM = false;
    /**
     * Read from "isfirstime" with a default of true, so a fresh install with no stored value reads
     * true.
     */
    public static boolean firstTime = false;
    public static boolean firstGuide = true;
    /**
     * Set once Mobile Ads has finished starting (InitializationListener).
     */
    public static boolean adsReady = false;
    /**
     * Set true whenever the favourites are changed.
     */
    public static boolean favoritesChanged = false;
    /**
     * One shared, static helper through which onCreate reads every stored boolean flag.
     */
    public static final PrefsHelper settingsHelper = new PrefsHelper();
    /**
     * Registered at the end of onCreate for connectivity-change broadcasts.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(1);
    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so the static reference exists for everything that
        // follows in onCreate.
        instance = this;
        ContextInitializer.initialize(context = getApplicationContext());
        FirebaseAnalytics.getInstance(context);
        firstTime = settingsHelper.readBoolean(context, "isfirstime", true);
        firstGuide = settingsHelper.readBoolean(context, "isfirsguide", true);
        settingsHelper.readBoolean(this, "CREDIT_DIALOG_GR", false);
        inAppPurchased = settingsHelper.readBoolean(context, "is_in_app_purchased", false);
        prefs = getSharedPreferences("main_pref", Context.MODE_PRIVATE);
        prefs.getInt("theme", 0);
        animation = prefs.getInt("animation", 0);

        // Loads the saved favourites into the static array that the rest of the app reads.
        animalSounds = AppUtils.getFavorites(context);
        loop = prefs.getBoolean("loop", false);

        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new ErrorCallback(22));


        InitializationListener listener = new InitializationListener();
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        // only the first call goes on to start the Mobile Ads initialization
        initAds:
        {
            // Under settings.lock, only the first caller sets starting and goes on. A later
            // caller just queues its listener. A caller that finds started set flushes the
            // listeners. Both leave the block early.
            synchronized (settings.lock) {
                if (settings.starting) {
                    settings.listeners.add(listener);
                    break initAds;
                }

                if (settings.started) {
                    settings.flushListeners();
                    break initAds;
                }

                settings.starting = true;
                settings.listeners.add(listener);
            }

            // Held while settings load, callbacks are registered and the start path is chosen, so
            // a second caller cannot interleave with this phase.
            synchronized(settings.initLock) {
                try {
                    settings.loadSettings(this);
                    settings.service.registerCallback(new StartupCallback(settings, 1));
                    settings.service.registerHandler(new AdapterCreator());
                    settings.requestConfiguration.getClass();
                    settings.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

                // Flags are loaded here because the branch below reads them.
                FlagRegistry.load(this);

                // Each off-thread path needs its client flag and INIT_ON_BG_THREAD to both be
                // true, and the background executor is tried first. For example, if
                // INIT_ON_BACKGROUND_EXECUTOR is false but INIT_ON_EXECUTOR and INIT_ON_BG_THREAD
                // are true, the work goes to AdExecutor.executor.
                if ((Boolean) ClientFlags.INIT_ON_BACKGROUND_EXECUTOR.getValue() && (Boolean)MobileAdsConfig.instance.flags.getValue(FlagRegistry.INIT_ON_BG_THREAD)) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutor.backgroundExecutor.execute(new BackgroundInitTask(settings, 2, this));
                } else if ((Boolean) ClientFlags.INIT_ON_EXECUTOR.getValue() && (Boolean)MobileAdsConfig.instance.flags.getValue(FlagRegistry.INIT_ON_BG_THREAD)) {
                    AdExecutor.executor.execute(new InitializeTask(settings, false, this, 4));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    settings.initialize(this);
                }
            }
        }
        // Registered after ads setup; it listens for connectivity changes while the process lives.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The app-open managers follow the activities and the process coming to the foreground.
        AppOpenCMManager appOpenManager = new AppOpenCMManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        // This constructor also adds itself as a process-lifecycle observer and starts loading an
        // ad right away.
        registerActivityLifecycleCallbacks(new AppLovinOpenManager(this));
    }
}
