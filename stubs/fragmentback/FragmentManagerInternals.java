// Stand-in for the AndroidX FragmentManager internals that DeferredAction kind 1 calls (library
// code merged into the app that no screen reaches). execPendingActions(boolean) runs the pending
// transactions, onBackPressedCallback is the manager's back callback (with its enabled flag),
// popBackStackImmediate() pops the back stack and onBackPressedDispatcher.onBackPressed() hands the
// press on to the activity's dispatcher.
package fragmentback;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class FragmentManagerInternals {
    public final FragmentManager manager;
    public final BackCallback onBackPressedCallback = new BackCallback();
    public final BackDispatcher onBackPressedDispatcher;

    public FragmentManagerInternals(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.onBackPressedDispatcher = new BackDispatcher(dispatcher);
    }

    /**
     * allowStateLoss is ignored: the public executePendingTransactions always runs pending actions
     * with state loss allowed.
     */
    public boolean execPendingActions(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }

    /**
     * Not registered with any dispatcher, unlike FragmentManager's own OnBackPressedCallback.
     */
    public static class BackCallback {
        public boolean enabled;
    }

    public static class BackDispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void onBackPressed() {
            dispatcher.onBackPressed();
        }
    }
}
