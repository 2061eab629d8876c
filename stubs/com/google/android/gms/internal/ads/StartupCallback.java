// Stand-in for Mobile Ads' internal callback that hears when the SDK has started. Kind 1 is the
// start-up's: it marks the MobileAdsSettingManager started and hands the status to its listeners.
package com.google.android.gms.internal.ads;

import mobileads.MobileAdsSettingManager;

public final class StartupCallback {
    public final Object target;
    public final int kind;

    public StartupCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onStarted() {
        MobileAdsSettingManager settings = (MobileAdsSettingManager) target;
        synchronized (settings.lock) {
            settings.starting = false;
            settings.started = true;
        }
        settings.flushListeners();
    }
}
