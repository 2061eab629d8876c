/*
 * Reads the dialog from MainActivity's static exitDialog, so that field must be set before this
 * button can be clicked. The listener itself holds nothing.
 */
package callbacks;

import android.view.View;

import com.example.myanimalsounds.Activities.MainActivity;

/**
 * The exit dialog's close button: dismisses MainActivity.exitDialog and stays in the app.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        MainActivity.exitDialog.dismiss();
    }
}
