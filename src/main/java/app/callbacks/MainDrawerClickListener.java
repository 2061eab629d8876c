package app.callbacks;

import android.app.Dialog;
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
        MainActivity activity = this.activity;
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
                Dialog dialog = MainActivity.purchaseDialog;
                activity.getClass();
                Navigator.open(activity);
                return;
            case 2:
                Dialog dialog2 = MainActivity.purchaseDialog;
                activity.getClass();
                MainActivity.purchaseDialog.dismiss();
                activity.finishAffinity();
                return;
            default:
                Dialog dialog3 = MainActivity.purchaseDialog;
                activity.rateCMAUs(null);
                return;
        }
    }
}
