package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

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
                // 8388611 = START gravity, 8388613 = END gravity
                View drawer = activity.drawerLayout.e(8388611);
                boolean isOpen = true;
                if (drawer == null || !DrawerLayout.m(drawer)) {
                    isOpen = false;
                }
                if (!isOpen) {
                    View startDrawer = activity.drawerLayout.e(8388611);
                    if (startDrawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.j(8388611));
                    }
                    activity.drawerLayout.p(startDrawer);
                    return;
                } else {
                    activity.drawerLayout.b(8388613);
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
