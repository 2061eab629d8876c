package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.example.myanimalsounds.Activities.MainActivity;

import fragmentback.FragmentManagerInternals;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Back-press action whose behaviour depends on kind. 0 means target is a MainActivity and 1 means
 * it is a FragmentManagerInternals. The one-argument constructors set kind and target together, so
 * the cast in handleOnBackPressed matches.
 */
public final class DeferredAction extends OnBackPressedCallback {
    public Function0 enabledListener;
    public int kind;
    public Object target;
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    
    /**
     * Base constructor. cancellables starts empty, and as a copy-on-write list it can be iterated
     * while entries are added or removed.
     */
    public DeferredAction(final boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }
    
    public DeferredAction(final MainActivity target) {
        this(true);
        this.kind = 0;
        this.target = target;
    }
    
    public DeferredAction(final FragmentManagerInternals target) {
        this(false);
        this.kind = 1;
        this.target = target;
    }
    
    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                final MainActivity mainActivity = (MainActivity)this.target;
                // A dialog must not be shown on an activity that is finishing or already
                // destroyed, so both cases return without doing anything.
                if (mainActivity.isFinishing()) {
                    break;
                }
                if (mainActivity.isDestroyed()) {
                    break;
                }
                // exitDialog is shown only if it exists and is not already on screen. Otherwise
                // the press is ignored.
                if (MainActivity.exitDialog != null && !MainActivity.exitDialog.isShowing()) {
                    MainActivity.exitDialog.show();
                    break;
                }
                break;
            }
            default: {
                final FragmentManagerInternals fragmentManager = (FragmentManagerInternals)this.target;
                fragmentManager.execPendingActions(true);
                if (fragmentManager.onBackPressedCallback.enabled) {
                    fragmentManager.popBackStackImmediate();
                    break;
                }
                fragmentManager.onBackPressedDispatcher.onBackPressed();
                break;
            }
        }
    }
}
