// Stand-in for Mobile Ads' internal listener that hears when the SDK has started. Kind 1 is the
// start-up's: it marks the MobileAdsSettingManager started and hands the status to its listeners.
package com.google.android.gms.internal.ads;

import mobileads.MobileAdsSettingManager;

public final class cn {
    public final Object target;
    public final int kind;

    public cn(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void a() {
        MobileAdsSettingManager settings = (MobileAdsSettingManager) target;
        synchronized (settings.lock) {
            settings.initialized = false;
            settings.initializing = true;
        }
        settings.flushListeners();
    }
}
