/*
 * Handles clicks on MainActivity's drawer, navigation, exit and rating controls, with the
 * behaviour fixed by the mode given at construction.
 */
package app.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.myanimalsounds.Activities.MainActivity;
import navigation.Navigator;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;


    public MainDrawerClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Mode 0 toggles the drawer, 1 opens Navigator, and 2 leaves the app. Any other value,
        // including a negative one, calls rateCMAUs.
        switch (mode) {
            case 0:
                // The drawer sits at START gravity; it is opened and closed there.
                boolean isOpen = activity.drawerLayout.isDrawerOpen(GravityCompat.START);
                if (!isOpen) {
                    activity.drawerLayout.openDrawer(GravityCompat.START);
                    return;
                } else {
                    activity.drawerLayout.closeDrawer(GravityCompat.START);
                    return;
                }
            case 1:
                activity.getClass();
                Navigator.open(activity);
                return;
            case 2:
                activity.getClass();
                // The static exit dialog is dismissed before finishAffinity so its window is not
                // left attached to a finishing activity. finishAffinity then closes this activity
                // and those below it that share its affinity.
                MainActivity.exitDialog.dismiss();
                activity.finishAffinity();
                return;
            default:
                activity.rateCMAUs(null);
                return;
        }
    }
}
