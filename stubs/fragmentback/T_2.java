// Stand-in for the AndroidX FragmentManager internals that DeferredAction kind 1 calls (library
// code the decompiler merged into the app; no job reaches it). x(boolean) runs the pending
// transactions, h is the manager's back callback (h.a its enabled flag), N() pops the back stack
// and g.d() hands the press on to the activity's dispatcher.
package fragmentback;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class T_2 {
    public final FragmentManager manager;
    public final BackState h = new BackState();
    public final Dispatcher g;

    public T_2(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.g = new Dispatcher(dispatcher);
    }

    public boolean x(boolean force) {
        return manager.executePendingTransactions();
    }

    public boolean N() {
        return manager.popBackStackImmediate();
    }

    public static class BackState {
        public boolean a;
    }

    public static class Dispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public Dispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void d() {
            dispatcher.onBackPressed();
        }
    }
}
