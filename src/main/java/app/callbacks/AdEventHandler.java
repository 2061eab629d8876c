/*
 * Sends Google Mobile Ads listener events to one of three handlers, chosen by the mode field that
 * is fixed when the object is built: showing a banner in a host activity, forwarding to a
 * mediation bridge's remote listener, or reporting a load failure to a QueryInfoListener. payload
 * and target are typed Object and cast inside each callback, so a constructor argument of the
 * wrong type only fails, with a ClassCastException, when an event that uses it fires. The banner
 * handler writes the static BaseAdActivity.bannerVisible flag that all activities share.
 * Forwarding callbacks check that they run on the main thread, then log a RemoteException instead
 * of rethrowing it.
 */
package app.callbacks;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.MediationBridge;
import com.google.android.gms.internal.ads.NativeAdMapper;
import com.google.android.gms.internal.ads.RemoteAdListener;
import com.google.android.gms.internal.ads.QueryInfoListener;

import adutil.AdLog;
import mediation.AdOverrideSettings;

/**
 * One listener serves several roles picked by mode, and each callback switches on it and ignores
 * events its mode does not handle. Mode 0 expects payload to be an AdView and target an Activity.
 * Mode 1 expects target to be a MediationBridge. The (QueryInfoListener, String) constructor sets
 * mode 2, which is reached only through default branches.
 */
public final class AdEventHandler extends AdListener {

    /**
     * Chooses the branch in every callback. It is final, so one instance keeps a single role for
     * its whole life.
     */
    public final int mode;
    /**
     * An AdView in mode 0 and a String in mode 2, where it is passed back unchanged as the second
     * argument of onFailure.
     */
    public final Object payload;
    /**
     * An Activity in mode 0, a MediationBridge in mode 1 and a QueryInfoListener in mode 2, as
     * cast by the callbacks below.
     */
    public final Object target;

    /**
     * Builds the query-info role. The listener and the string are stored so that a later load
     * failure can be reported to that listener with that string.
     */
    public AdEventHandler(QueryInfoListener target, String payload) {
        super();
        this.mode = 2;
        this.payload = payload;
        this.target = target;
    }

    private final void release() {
    }

    @Override
    public void onAdClosed() {
        // Only the mediation role reacts to a close event. Every other mode returns without side
        // effects.
        switch (this.mode) {
            case 1:
                MediationBridge adapter = (MediationBridge) this.target;
                // The main-thread check runs before anything is logged or sent to the remote
                // listener.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the remote listener is logged and dropped, so it does not
                // travel back into the ads SDK callback.
                try {
                    ((RemoteAdListener) adapter.remoteListener).onAdClosed();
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
        // Each role has its own failure path. The default branch serves mode 2 and any other value
        // that is not 0 or 1.
        switch (this.mode) {
            case 0:
                AdView adView = (AdView) this.payload;
                // The failed banner is destroyed and emptied, and the shared flag is cleared so
                // that other code reading bannerVisible sees no banner.
                adView.destroy();
                adView.removeAllViews();
                BaseAdActivity.bannerVisible = false;
                return;
            case 1:
                ((MediationBridge) this.target).onAdFailedToLoad(error);
                return;
            default:
                // The error is turned into a message string, then sent together with the stored
                // payload string. Any mode value other than 0 or 1 casts target to
                // QueryInfoListener here.
                String message = QueryInfoListener.messageOf(error);
                ((QueryInfoListener) this.target).onFailure(message, (String) this.payload);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 1:
                MediationBridge adapter = (MediationBridge) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                // Settings and mapper are read again from the bridge on every impression, so
                // changes made to the bridge apply to the next event.
                AdOverrideSettings settings = (AdOverrideSettings) adapter.overrideSettings;
                NativeAdMapper mapper = (NativeAdMapper) adapter.nativeAdMapper;
                // When a mapper is set, the checks below are skipped. When it is null, forwarding needs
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
                    ((RemoteAdListener) adapter.remoteListener).onAdImpression();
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
                // The flag is set before the view is attached, so it reads true even when the
                // banner was already in the container.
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
        // Unlike clicks and impressions, an opened event is forwarded with no checks on the
        // settings or the mapper.
        switch (this.mode) {
            case 1:
                MediationBridge adapter = (MediationBridge) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((RemoteAdListener) adapter.remoteListener).onAdOpened();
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
                MediationBridge adapter = (MediationBridge) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

                AdOverrideSettings settings = (AdOverrideSettings) adapter.overrideSettings;
                NativeAdMapper mapper = (NativeAdMapper) adapter.nativeAdMapper;
                // This uses the same gate as onAdImpression, but the flag it tests is
                // overrideClickHandling.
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
                    ((RemoteAdListener) adapter.remoteListener).onAdClicked();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * General constructor. The caller must pair mode with payload and target of the types the
     * callbacks cast to, because nothing here checks them.
     */
    public AdEventHandler(Object payload, int mode, Object target) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

}
