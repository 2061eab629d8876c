/*
 * One adapter class implements many unrelated callback and service interfaces by wrapping a single
 * target object. Each constructor picks the target and a kind code, and each method casts target
 * to the type that method expects before delegating to it. Calling a method that does not match
 * the target's real type throws ClassCastException. The kind code matters only in toString, which
 * formats consent maps for kind 23, and in apply, which has separate paths for kinds 10 and 11.
 * The other methods read target alone, and many callbacks have empty bodies.
 */
package app.misc;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.core.util.Preconditions;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import models.SoundItem;
import app.util.AppUtils;

import com.example.myanimalsounds.Adapters.SoundViewHolder;
import com.example.myanimalsounds.Adapters.SoundsAdapter;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.internal.ads.EditTextWrapper;
import com.google.android.gms.internal.ads.RemoteInitCallback;
import com.google.android.gms.internal.ads.MediationInitCallback;
import com.google.android.gms.internal.ads.LogTarget;
import com.google.android.gms.internal.play_billing.ImmutableList;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.SDKInitStatusListener;

import backoff.BackoffTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.LogService;
import logging.LevelSwitchMap;
import consent.ConsentType;

import menus.SubMenuBuilder;
import menus.Toolbar;
import menus.MenuProviderEntry;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter.Callback;

/**
 * An instance serves only the interface methods whose casts fit its target; the empty callbacks
 * ignore their arguments.
 */
public class WrapperHandler implements MediaViewListener, SDKInitStatusListener, datastore.DataStore, reactive.Function, keyframes.AnimatableValue, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, reactive.Observer, Callback, MenuBuilder.Callback {
    /**
     * Chooses the toString and apply branch; the EnumMap and no-argument constructors set 23, the
     * EditText one 16, the experiments one 12, the lift one 29, and the two-argument constructor
     * takes any value.
     */
    public final int kind;
    /**
     * Every method casts this to its own expected type, so it must match the methods that will be
     * called on this instance.
     */
    public Object target;

    public void onFullscreenForeground(MediaView mediaView) {
    }

    public void onPause(MediaView mediaView) {
    }

    public void onPlay(MediaView mediaView) {
    }

    /**
     * Maps a numeric code to a source and overwrites any earlier entry for key: -30 gives TCF, -20
     * and 0 give API, -10 MANIFEST, 30 INITIALIZATION, and any other value, such as 5, gives
     * UNSET.
     */
    public void setStatusFromCode(ConsentType key, int value){
        consent.ConsentSource defaultStatus = consent.ConsentSource.UNSET;
        if (value != -30) {
            if (value != -20) {
                if (value != -10) {
                    if (value != 0){
                        if (value == 30){
                            defaultStatus = consent.ConsentSource.INITIALIZATION;
                        }
                    }else {
                        defaultStatus = consent.ConsentSource.API;
                    }
                } else {
                    defaultStatus = consent.ConsentSource.MANIFEST;
                }
            } else {
                defaultStatus = consent.ConsentSource.API;
            }
        } else {
            defaultStatus = consent.ConsentSource.TCF;
        }
        ((EnumMap) target).put(key, defaultStatus);
    }

    public void putStatus(ConsentType key, consent.ConsentSource value) {
        ((EnumMap) target).put(key, value);
    }

    public void g(int value) {
    }

    /**
     * Copies the caller's entries into a new EnumMap, so later changes to the argument do not
     * alter this instance.
     */
    public WrapperHandler(EnumMap enumMap) {
        kind = 23;
        target = new EnumMap<>(ConsentType.class);
        ((EnumMap) target).putAll(enumMap);
    }

    /**
     * The reward amount arrives as a string; "10" gives 10, while a non-numeric value or any other
     * exception logs a warning and gives 0.
     */
    public int getAmount() {
        try{
            return Integer.parseInt(((RewardInfo)target).getRewardAmount());
        }catch (Exception e){
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
            return 0;
        }
    }

    public String getType() {
        return ((RewardInfo)target).getRewardName();
    }

    public void h(int value) {
    }

    public void i(int value, float fraction) {
    }

    /**
     * Returns the data flow of the wrapped DataStore unchanged.
     */
    public datastore.Flow getData() {
        return ((datastore.DataStore) target).getData();
    }

    /**
     * Completion goes to the observer held in the ObserverPair target.
     */
    public void onComplete() {
        ((reactive.Observer) ((reactive.ObserverPair) target).observer).onComplete();
    }

    /**
     * The disposable is added to the pair's holder rather than passed to the observer.
     */
    public void onSubscribe(reactive.Disposable disposable) {
        ((reactive.DisposableHolder) ((reactive.ObserverPair) target).disposables).add(disposable);
    }

    public void onEnterFullscreen(MediaView mediaView) {
    }

    public void onExitFullscreen(MediaView mediaView) {
    }

    /**
     * The caller must pair kind with a target whose type fits the methods it will call.
     */
    public WrapperHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Errors go to the same pair observer as completion.
     */
    public void onError(Throwable error) {
        ((reactive.Observer) ((reactive.ObserverPair) target).observer).onError(error);
    }

    /**
     * The level chooses one of the log targets in logs(). For levels 2 and 3, primaryFlag wins over
     * secondaryFlag. One to three args use the matching overload. No args or more than three log
     * only the message, and any args are dropped.
     */
    public void sendEvent(int levelCode, String message, List args, boolean primaryFlag, boolean secondaryFlag) {
        LogTarget logTarget;
        // The level code is turned into an ordinal and then into a case number through
        // LevelSwitchMap.cases; any number other than 1 to 4 uses otherLevels.
        switch (LevelSwitchMap.cases[logging.LevelOrdinals.ordinal(levelCode)]) {
            case 1:
                logTarget = ((LogService) target).logs().level1;
                break;
            case 2:
                if (!primaryFlag) {
                    if (!secondaryFlag) {
                        logTarget = ((LogService) target).logs().level2;
                        break;
                    } else {
                        logTarget = ((LogService) target).logs().level2Secondary;
                        break;
                    }
                } else {
                    logTarget = ((LogService) target).logs().level2Primary;
                    break;
                }
            case 3:
                if (!primaryFlag) {
                    if (!secondaryFlag) {
                        logTarget = ((LogService) target).logs().level3;
                        break;
                    } else {
                        logTarget = ((LogService) target).logs().level3Secondary;
                        break;
                    }
                } else {
                    logTarget = ((LogService) target).logs().level3Primary;
                    break;
                }
            case 4:
                logTarget = ((LogService) target).logs().level4;
                break;
            default:
                logTarget = ((LogService) target).logs().otherLevels;
                break;
        }

        // With three args the message sits second, between the first arg and the other two, while
        // with one or two args it comes last.
        switch (args.size()) {
            case 1:
                logTarget.log(args.get(0), message);
                return;
            case 2:
                logTarget.log(args.get(0), args.get(1), message);
                return;
            case 3:
                logTarget.log(args.get(0), message, args.get(1), args.get(2));
                return;
            default:
                logTarget.log(message);
                return;
        }
    }

    /**
     * The list's first element must be a KeyedElement, and its key is returned.
     */
    public String getFirstKey() {
        return ((keyed.KeyedElement) ((ImmutableList) target).get(0)).key();
    }

    /**
     * A load failure is reported to the dismissal listener with the same FormError, so one
     * listener handles both outcomes.
     */
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }

    /**
     * The target becomes the element list of the lift function, used by getFirstKey.
     */
    public WrapperHandler(keyed.LiftFunction liftFunction) {
        kind = 29;
        target = (ImmutableList) liftFunction.elements;
    }

    /**
     * Copied into a new HashMap before wrapping, so the builder's later changes do not show through.
     */
    public WrapperHandler(glide.ExperimentsBuilder source) {
        kind = 12;
        // The unmodifiable view also stops anyone holding target from changing the copy.
        target = Collections.unmodifiableMap(new HashMap(source.experiments));
    }

    /**
     * Starts with an empty consent map, so toString reports UNSET for every ConsentType until
     * statuses are put.
     */
    public WrapperHandler() {
        kind = 23;
        target = new EnumMap(ConsentType.class);
    }

    public WrapperHandler(EditText editText) {
        kind = 16;
        // The check comes before wrapping, so a null argument fails here with this message.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        target = new EditTextWrapper(editText);
    }

    /**
     * The presenter's own root menu is never handled here. Other submenus record a value on
     * presenter.openSubMenuId before being delegated. Without a callback it is reported unhandled.
     */
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        menus.ActionMenuPresenter presenter = (menus.ActionMenuPresenter) target;
        if (subMenu == presenter.menu) {
            return false;
        }
        // Any submenu other than the root must be a SubMenuBuilder, and its item id is recorded
        // even when no callback is set.
        presenter.openSubMenuId = ((SubMenuBuilder) subMenu).item.id;
        Callback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    /**
     * Success is forwarded to the remote callback; a RemoteException is logged with an empty
     * message instead of being thrown.
     */
    public void onInitSuccess(){
        final MediationInitCallback initCallback = (MediationInitCallback) target;
        try{
            ((RemoteInitCallback) initCallback.remoteCallback).onInitialized();
        }catch (RemoteException e){
            admediation.ErrorLog.log("", e);
        }
    }

    public void onVolumeChange(MediaView view, float volumeLevel){}

    public void onFullscreenBackground(MediaView mediaView){}

    /**
     * Builds an ad error with code 105 and the SDK message, passes its message to the callback,
     * then logs the whole error.
     */
    public void onInitFail(String errorMsg){
        final com.google.android.gms.ads.AdError androidAdError = AppUtils.createAdError(105, errorMsg);
        ((MediationInitCallback) target).onFailure(androidAdError.message);
        Log.w(MintegralMediationAdapter.TAG, androidAdError.toString());
    }

    /**
     * Video completion is passed on only when the native ad has a video callback set.
     */
    public void onComplete(MediaView mediaView){
                        admediation.VideoEventCallback adCallback = ((admediation.NativeAd) target).videoCallback;
                        if (adCallback != null) {
                            adCallback.onVideoComplete();
                        }
                    }

    public void onMessageTriggered(final int messageID, final Bundle data){
        // Only message 2 is handled, and its "events" string is emitted; every other id is
        // ignored.
        if (messageID == 2){
            String events = data.getString("events");
            ((reactive.Emitter)(target)).onNext(events);
        }
    }

    /**
     * The module providers are assigned first because the combined ones are built from them. The
     * last CombinedProvider argument chooses the variant. moduleProvider1 alone is stored uncached.
     */
    public inject.Component createComponent(){
        inject.Module module = (inject.Module) target;
        // Fails early with the module class name if no module was set.
        if (module == null) {
            throw new IllegalStateException(inject.Module.class.getCanonicalName() + " must be set");
        }
        inject.Component component = new inject.Component();

        component.moduleProvider0 = inject.CachingProvider.of(new inject.ModuleProvider(module, 0));
        inject.Provider cachedProvider = inject.CachingProvider.of(new inject.ModuleProvider(module, 2));
        component.moduleProvider2 = cachedProvider;
        inject.ModuleProvider directProvider = new inject.ModuleProvider(module, 1);
        component.moduleProvider1 = directProvider;
        // The cachedProvider and directProvider locals are the same objects just stored in
        // moduleProvider2 and moduleProvider1, so all four combined providers share identical
        // inputs.
        component.combinedProvider2 = inject.CachingProvider.of(new inject.CombinedProvider((inject.Provider) component.moduleProvider0, cachedProvider, directProvider, 2));
        component.combinedProvider3 = inject.CachingProvider.of(new inject.CombinedProvider((inject.Provider) component.moduleProvider0, (inject.Provider) component.moduleProvider2, (inject.ModuleProvider) component.moduleProvider1, 3));
        component.combinedProvider0 = inject.CachingProvider.of(new inject.CombinedProvider((inject.Provider) component.moduleProvider0, (inject.Provider) component.moduleProvider2, (inject.ModuleProvider) component.moduleProvider1, 0));
        component.combinedProvider1 = inject.CachingProvider.of(new inject.CombinedProvider((inject.Provider) component.moduleProvider0, (inject.Provider) component.moduleProvider2, (inject.ModuleProvider) component.moduleProvider1, 1));
        return component;
    }

    /**
     * The holder must be bound to a position; the item there is marked liked and saved under its
     * resource entry name.
     */
    public void onFavoriteAdded(){
        SoundViewHolder holder = (SoundViewHolder) target;
        SoundsAdapter adapter = holder.adapter;
        int position = holder.getAdapterPosition();
        SoundItem item = (SoundItem) adapter.models.get(position);
        item.liked = true;
        String sound = adapter.context.getResources().getResourceEntryName(item.resourceId);
        AppUtils.addFavorite(adapter.context, sound);
        // The static favorites copy is reloaded after every write, and the flag marks that it
        // changed.
        AppCMController.animalSounds = AppUtils.getFavorites(adapter.context);
        AppCMController.favoritesChanged = true;
    }

    /**
     * True only for a one-element list whose element reports isStatic().
     */
    public boolean isStatic(){
        List<keyframes.Keyframe> result = ((List<keyframes.Keyframe>)target);
        // The size check runs first, so an empty list gives false without calling get.
        return result.size() == 1 && result.get(0).isStatic();
    }

    @Override
    public keyframes.BaseKeyframeAnimation createAnimation(){
        // Needs at least one keyframe and checks only the first; a static one gives a
        // PointKeyframeAnimation with 1, otherwise a PathKeyframeAnimation.
        List<keyframes.Keyframe> list = (List<keyframes.Keyframe>)target;
        if(list.get(0).isStatic()) {
            return new keyframes.PointKeyframeAnimation(list, 1);
        } else {
            return new keyframes.PathKeyframeAnimation(list);
        }
    }

    public List getKeyframes(){
        // Returns the target list itself, so changes to it affect this wrapper.
        return (List<keyframes.Keyframe>)target;
    }

    /**
     * Closing a submenu first calls close(false) on its root menu, then notifies the callback.
     */
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        Callback callback = ((menus.ActionMenuPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ((Toolbar) target).getClass();
        return false;
    }

    /**
     * Mirrors onFavoriteAdded: unmarks the item, removes the stored favorite, then reloads the
     * static copy and sets the flag.
     */
    public void onFavoriteRemoved(){
        SoundViewHolder holder = (SoundViewHolder) target;
        SoundsAdapter adapter = holder.adapter;
        int position = holder.getAdapterPosition();
        SoundItem item = (SoundItem) adapter.models.get(position);
        item.liked = false;
        String sound = adapter.context.getResources().getResourceEntryName(item.resourceId);
        AppUtils.removeFavorite(adapter.context, sound);
        AppCMController.animalSounds = AppUtils.getFavorites(adapter.context);
        AppCMController.favoritesChanged = true;
    }

    /**
     * Clears pending while holding lock, so threads that take the same lock see the reset.
     */
    public void onConsentInfoUpdateSuccess() {
        BackoffTask backoffTask = (BackoffTask) target;
        synchronized (backoffTask.lock) {
            backoffTask.pending = false;
        }
    }

    public void onMenuModeChange(MenuBuilder menu){
        Toolbar toolbar = (Toolbar) target;
        menus.ActionMenuPresenter presenter = toolbar.menuView.presenter;
        // Menu providers are only told to prepare while the overflow menu is closed.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during onPrepareMenu do not break the loop.
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.menuHostHelper.menuProviders) {
                entry.provider.onPrepareMenu(menu);
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 23 has its own format; every other kind uses Object's toString.
        switch (kind) {
            case 23:
                // Output is "1" followed by one status character per ConsentType value in declaration
                // order. Its length is always values().length + 1.
                final StringBuilder builder = new StringBuilder("1");
                for(final ConsentType apiCode : consent.ConsentType.values()) {
                    consent.ConsentSource status = ((EnumMap<ConsentType, consent.ConsentSource>)(target)).get(apiCode);
                    if(status == null)
                        status = consent.ConsentSource.UNSET;
                    // Each type adds its status code, so two types, one API and one missing, give
                    // "1" plus API's code plus UNSET's code.
                    builder.append(status.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public Object updateData(Function2 transform, Continuation continuation) {
        // The transform is wrapped with a null second argument, and the DataStore's result, or
        // suspension marker, is returned as is.
        datastore.WrappedTransform wrappedTransform = new datastore.WrappedTransform(transform, null);
        return ((datastore.DataStore) target).updateData(wrappedTransform, continuation);
    }

    /**
     * kind 10 needs exactly a two-element array of String and PairValue. kind 11 sorts the given list
     * in place with the target comparator and returns that same list. Every other kind wraps input
     * in a one-element array and passes it to the function held in target's zipper.
     */
    public Object apply(Object input){
        switch(kind){
            case 10:
                Object[] arr = (Object[]) input;
                if (arr.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + arr.length);
                }
                // For example {"a", v} gives NamedPair("a", v); elements of other types throw
                // ClassCastException.
                return new pairs.NamedPair((String)arr[0],(pairs.PairValue)arr[1]);
            case 11:
                List list = (List) input;
                // Collections.sort is stable, so elements that compare equal keep their original
                // order.
                Collections.sort(list, (Comparator)target);
                return list;
        }
        // The input is wrapped as a single-source array because the zipper takes an array of
        // values.
        Object zipped = ((reactive.Function)((reactive.ZipOperator) target).zipper).apply(new Object[]{input});
        // A null from the zipper is rejected with this message instead of being returned.
        reactive.ObjectHelper.requireNonNull(zipped, "The zipper returned a null value");
        return zipped;
    }
}
