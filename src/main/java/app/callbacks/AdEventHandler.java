package app.callbacks;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.R8;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.nn;

import adutil.AdLog;
import mediation.AdAdapter;
import mediation.AdOverrideSettings;

/**
 * One listener serves several roles picked by mode, and each callback switches on it and ignores
 * events its mode does not handle. Mode 0 expects payload to be an AdView and target an Activity.
 * Mode 1 expects target to be a Gt. The (nn, String) constructor sets mode 2, which is reached
 * only through default branches.
 */
public final class AdEventHandler extends AdListener {

    public final int mode;
    public final Object payload;
    public final Object target;

    /**
     * Mode is fixed at 2, so in this instance only onAdFailedToLoad does anything, via its default
     * branch.
     */
    public AdEventHandler(nn target, String payload) {
        super();
        this.mode = 2;
        this.payload = payload;
        this.target = target;
    }

    private final void release() {
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1:
                Gt adapter = (Gt) (AdAdapter) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException is logged and swallowed, so the callback still returns
                // normally.
                try {
                    ((Ra) adapter.c).D1();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                // Banner failure: the AdView's children are cleared and the shared static flag is
                // reset, so other code sees no banner.
                AdView adView = (AdView) this.payload;
                adView.destroy();
                adView.removeAllViews();
                BaseAdActivity.bannerVisible = false;
                return;
            case 1:
                ((Gt) (AdAdapter) this.target).r(error);
                return;
            default:
                String message = nn.c4(error);
                ((nn) this.target).d4(message, (String) this.payload);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 1:
                Gt adapter = (Gt) (AdAdapter) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdOverrideSettings settings = (AdOverrideSettings) adapter.d;
                R8 mapper = (R8) adapter.f;
                // When f is set, the checks below are skipped. When it is null, forwarding needs
                // settings to be present and overrideImpressionRecording to be true, or the event
                // is dropped with a log line.
                if (mapper == null) {
                    if (settings == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }

                    if (!settings.overrideImpressionRecording) {
                        AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }

                AdLog.debug("Adapter called onAdImpression.");

                try {
                    ((Ra) adapter.c).L1();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.mode) {
            case 0:
                BaseAdActivity.bannerVisible = true;
                // The target activity's layout must contain R.id.adContainer, or addView is called
                // on null. A refreshed banner is already in it and is not added again.
                LinearLayout adContainer = ((Activity) this.target).findViewById(R.id.adContainer);
                if (((AdView) this.payload).getParent() == null) {
                    adContainer.addView((AdView) this.payload);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1:
                Gt adapter = (Gt) (AdAdapter) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Ra) adapter.c).M1();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 1:
                Gt adapter = (Gt) (AdAdapter) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

                AdOverrideSettings settings = (AdOverrideSettings) adapter.d;
                R8 mapper = (R8) adapter.f;
                // This is the same gate as for impressions, but keyed on overrideClickHandling.
                if (mapper == null) {
                    if (settings == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!settings.overrideClickHandling) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdClicked.");

                try {
                    ((Ra) adapter.c).b();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Casts happen only when an event arrives, so a mode paired with the wrong payload or target
     * types fails with ClassCastException at that point.
     */
    public AdEventHandler(Object payload, int mode, Object target) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

}
