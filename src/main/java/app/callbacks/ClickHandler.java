/*
 * Serves as one click listener for many screens, with kind choosing the action and target cast to
 * the type that action needs. The actions include completing a downloaded app update, going back,
 * clearing a text field, toggling a dropdown or password visibility, forwarding a native-ad click,
 * leaving the intro for MainActivity, running an intro page action, and applying a wallpaper
 * behind a progress dialog. Whoever builds one must pair kind with a matching target, or the cast
 * throws ClassCastException; UpdateSnackbarHelper builds kind 0 with a BaseAdActivity.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.Fragments.IntroAdPageFragment;
import com.example.myanimalsounds.Fragments.IntroFirstPageFragment;
import com.example.myanimalsounds.Fragments.IntroPageAction;
import com.example.myanimalsounds.Fragments.WallpaperFragment;
import datepicker.DatePickerCalendar;

import endicons.ClearTextDelegate;
import endicons.DropdownDelegate;
import endicons.PasswordToggleDelegate;
import helpers.PrefsHelper;
import tasks.DialogTask;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * 0 expects a BaseAdActivity, 1 SoundsListActivity, 2 ClearTextDelegate, 3 DropdownDelegate, 4
     * PasswordToggleDelegate, 5 MaxNativeAd, 6 IntroFirstPageFragment, 7 IntroAdPageFragment, 8
     * WallpaperFragment, and any other kind a DatePickerCalendar.
     */
    public final int kind;
    public final Object target;
    
    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            default: {
                ((DatePickerCalendar)this.target).toggleVisibleSelector();
                throw null;
            }
            case 7: {
                final IntroAdPageFragment introAdPageFragment = (IntroAdPageFragment)this.target;
                // dataASSavingPrefs must be initialised. If it is null the click throws. Otherwise
                // isfirstime is saved, and firstTime set, as false before MainActivity starts.
                final PrefsHelper dataASSavingPrefs = introAdPageFragment.dataASSavingPrefs;
                if (dataASSavingPrefs != null) {
                    dataASSavingPrefs.saveBoolean(introAdPageFragment.requireActivity(), "isfirstime", false);
                    AppCMController.firstTime = false;
                    introAdPageFragment.startActivity(new Intent(introAdPageFragment.requireContext(), MainActivity.class));
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataASSavingPrefs");
                throw null;
            }
            case 6: {
                final IntroPageAction pageController = ((IntroFirstPageFragment)this.target).pageController;
                // A fragment without a pageController ignores the click.
                if (pageController != null) {
                    pageController.perform();
                    break;
                }
                break;
            }
            case 5: {
                // The native ad and the clicked view are both passed on, so the SDK knows which ad
                // and view were clicked.
                MaxNativeAdView.handleClick((MaxNativeAd)this.target, view);
                break;
            }
            case 8: {
                final Fragment fragment = (WallpaperFragment)this.target;
                // The dialog is shown at once; DialogTask kind 22 runs 200 ms later on the
                // clicking thread's looper and is given both the fragment and this dialog.
                final Dialog dialog = new ProgressDialog(fragment.requireContext());
                dialog.setTitle("Applying Wallpaper...");
                dialog.show();
                new Handler().postDelayed(new DialogTask(fragment, 22, dialog), 200L);
                break;
            }
            case 4: {
                final PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate)this.target;
                final TextView editText = toggleDelegate.editText;
                if (editText != null) {
                    // The cursor end is saved before the transformation changes and restored
                    // after, so the cursor stays where it was; a negative value means no
                    // selection, and then nothing is restored.
                    final int selectionEnd = editText.getSelectionEnd();
                    final TextView currentEditText = toggleDelegate.editText;
                    // A password mask is removed to show the text; any other state, including no
                    // transformation, gets the mask applied.
                    if (currentEditText != null && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    }
                    else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Called after the switch, so the delegate sees the new transformation.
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
                final EditText editText = clearDelegate.editText;
                // With no edit text the click does nothing; a null Editable skips the clear but
                // the icon is still updated.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.updateIcon();
                    break;
                }
                break;
            }
            case 1: {
                ((SoundsListActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 0: {
                ((BaseAdActivity)this.target).appUpdateManager.completeUpdate();
                break;
            }
        }
    }
}
