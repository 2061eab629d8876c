// Stand-in for Mobile Ads' start-up task on the background executor: it starts the SDK.
package background;

import android.content.Context;

import mobileads.MobileAdsSettingManager;

public final class BackgroundInitTask implements Runnable {
    public final MobileAdsSettingManager settings;
    public final int kind;
    public final Context context;

    public BackgroundInitTask(MobileAdsSettingManager settings, int kind, Context context) {
        this.settings = settings;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
