/*
 * Shows the user a short "Error occurred!" toast when a Dexter permission request reports an
 * error. The DexterError value itself is not read.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * This handles errors from the Dexter checks in RingtonePermissionClickHandler. Every mode shows
 * the same short "Error occurred!" toast.
 */
public final class PermissionErrorHandler implements PermissionRequestErrorListener {

    /**
     * The mode values come from RingtonePermissionClickHandler, which uses 0 through 6. 6 has no
     * case of its own and is handled by default.
     */
    public final int mode;
    public final SetCMRingToneActivity activity;

    public PermissionErrorHandler(SetCMRingToneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Toast toast;
        Context context;
        // The modes differ only in the context they use. Modes 0 to 4 build the toast with the
        // activity, while mode 5 and every other value use the application context. The text and
        // the duration are the same.
        switch (this.mode) {
            case 0:
                toast = Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 1:
                toast = Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 2:
                toast = Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 3:
                toast = Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 4:
                toast = Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 5:
                context = this.activity.getApplicationContext();
                Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            default:
                context = this.activity.getApplicationContext();
                Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show();
        }
    }

}
