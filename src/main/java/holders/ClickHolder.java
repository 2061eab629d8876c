/*
 * Click listener whose behaviour depends on an int kind, with its target held as a plain Object
 * and cast only when clicked.
 */
package holders;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Click listener that holds one target, its meaning chosen by kind. 3 means target is a
 * ComponentActivity and a click presses back on it. 0 and 1 mean target is the first-run guide's
 * StepRunnable (step 3 and step 4), held for RingtonePageListener; a click does nothing for them.
 */
public final class ClickHolder implements View.OnClickListener {
    public final int kind;
    /**
     * The target is untyped. Kind 3 casts it to ComponentActivity at click time, so a target of
     * another type fails there, not at construction.
     */
    public final Object target;

    public ClickHolder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Only kind 3 acts. Every other kind, 0 and 1 included, reaches the empty default.
        switch (this.kind) {
            case 3: {
                // The dispatcher runs the activity's back callbacks, or finishes it when none is
                // enabled.
                ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                break;
            }
        }
    }
}
