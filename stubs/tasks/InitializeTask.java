// Stand-in for Mobile Ads' start-up task on the executor: it starts the SDK.
package tasks;

import android.content.Context;

import mobileads.MobileAdsSettingManager;

public final class InitializeTask implements Runnable {
    public final MobileAdsSettingManager settings;
    public final boolean flag;
    public final Context context;
    public final int kind;

    public InitializeTask(MobileAdsSettingManager settings, boolean flag, Context context, int kind) {
        this.settings = settings;
        this.flag = flag;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
