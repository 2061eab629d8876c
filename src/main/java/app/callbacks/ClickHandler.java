package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.StatusException;
import checks.LateinitChecks;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.Fragments.IntroAdPageFragment;
import com.example.myanimalsounds.Fragments.IntroFirstPageFragment;
import com.example.myanimalsounds.Fragments.IntroPageAction;
import com.example.myanimalsounds.Fragments.WallpaperFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.k_2;

import endicons.ClearTextDelegate;
import endicons.DropdownDelegate;
import endicons.PasswordToggleDelegate;
import helpers.PrefsHelper;
import tasks.DialogTask;
import update.UpdateManager;
import update.UpdateService;
import update.UpdateTaskRunnable;
import updatelog.UpdateLogger;
import updateservice.UpdateConnector;

/**
 * One click listener shared by many targets. kind picks the branch and fixes the type target must
 * have, for example 4 needs a PasswordToggleDelegate and 0 a BaseAdActivity. A mismatched pair
 * fails with ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    
    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                ((k_2)this.target).g();
                throw null;
            }
            case 7: {
                final IntroAdPageFragment introAdPageFragment = (IntroAdPageFragment)this.target;
                // dataASSavingPrefs must be initialised. If it is null the click throws. Otherwise
                // isfirstime is saved as false before MainActivity starts.
                final PrefsHelper dataASSavingPrefs = introAdPageFragment.dataASSavingPrefs;
                if (dataASSavingPrefs != null) {
                    dataASSavingPrefs.saveBoolean(introAdPageFragment.requireActivity(), "isfirstime", false);
                    introAdPageFragment.startActivity(new Intent(introAdPageFragment.requireContext(), (Class)MainActivity.class));
                    break;
                }
                LateinitChecks.throwUninitialized("dataASSavingPrefs");
                throw null;
            }
            case 6: {
                // If pageController is null the click does nothing.
                final IntroPageAction pageController = ((IntroFirstPageFragment)this.target).pageController;
                if (pageController != null) {
                    pageController.perform();
                    break;
                }
                break;
            }
            case 5: {
                MaxNativeAdView.b((MaxNativeAd)this.target, view);
                break;
            }
            case 8: {
                final Fragment fragment = (WallpaperFragment)this.target;
                // The progress dialog is shown immediately. DialogTask kind 22 receives it and
                // runs 200 ms later on the Handler of the clicking thread.
                final Dialog dialog = new ProgressDialog(fragment.requireContext());
                dialog.setTitle("Applying Wallpaper...");
                dialog.show();
                new Handler().postDelayed(new DialogTask(fragment, 22, dialog), 200L);
                break;
            }
            case 4: {
                final PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate)this.target;
                final TextView f = toggleDelegate.editText;
                if (f != null) {
                    // The caret is read before the transformation changes and restored afterwards.
                    // -1, meaning no selection, is not restored.
                    final int selectionEnd = f.getSelectionEnd();
                    final TextView f2 = toggleDelegate.editText;
                    // Masked text becomes plain, and anything else becomes masked.
                    if (f2 != null && f2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    }
                    else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshState();
                    break;
                }
                break;
            }
            case 3: {
                ((DropdownDelegate)this.target).toggleDropdown();
                break;
            }
            case 2: {
                final ClearTextDelegate clearDelegate = (ClearTextDelegate)this.target;
                final EditText i = clearDelegate.editText;
                // With no EditText the click does nothing. A null Editable skips the clear, but
                // the icon is still updated.
                if (i != null) {
                    final Editable text = i.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.updateIcon();
                    break;
                }
                break;
            }
            case 1: {
                final RecyclerView mainObject = SoundsListActivity.soundsList;
                ((SoundsListActivity)this.target).a().d();
                break;
            }
            case 0: {
                // Asks the update service to complete the update for this package.
                final UpdateManager updateManager = ((BaseAdActivity)this.target).consent;
                final String packageName = updateManager.context.getPackageName();
                final UpdateService service = updateManager.service;
                final UpdateConnector connector = service.connection;
                // Without a connection, error -9 is logged and a failed task is created, and no
                // request is sent.
                if (connector == null) {
                    final Object[] args = {-9};
                    final UpdateLogger logger = UpdateService.LOGGER;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", UpdateLogger.format(logger.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new StatusException(-9));
                    break;
                }
                UpdateService.LOGGER.info("completeUpdate(%s)", new Object[] {packageName});
                final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                final UpdateTaskRunnable completeTask = new UpdateTaskRunnable(service, taskCompletionSource, taskCompletionSource, packageName, 1);
                // completeTask runs through connectTask, which is posted to the connector's
                // handler thread.
                final UpdateTaskRunnable connectTask = new UpdateTaskRunnable(connector, taskCompletionSource, taskCompletionSource, completeTask, 2);
                connector.handler().post(connectTask);
                taskCompletionSource.getTask();
                break;
            }
        }
    }
}
