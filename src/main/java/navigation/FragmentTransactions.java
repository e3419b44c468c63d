package navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/**
 * Begins a fragment transaction with the four custom animations (enter, exit, pop enter, pop exit)
 * that the main screen's navigation uses.
 */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    public static a_2 withAnimations(FragmentManager fragmentManager, int enter, int exit, int popEnter, int popExit) {
        return new a_2(fragmentManager.beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit));
    }
}
