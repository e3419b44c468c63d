// Stand-in for androidx.fragment's transaction record under the shrunk name the main-screen helpers use
// (NavigationAction, app.ui.DrawerClickListener, PowerManagerCheckTask, built by navigation.FragmentTransactions).
// Each call goes to the real androidx.fragment.app.FragmentTransaction.
package androidx.fragment.app;

import android.os.Bundle;

import com.garverio.volumnbutton.R;

public final class a_2 {
    public final FragmentTransaction transaction;
    /** setReorderingAllowed, applied at commit. */
    public boolean r;

    public a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** hide(fragment) */
    public final void k(Fragment fragment) {
        transaction.hide(fragment);
    }

    /** add(the main container, screen, args) */
    public final void b(Bundle args, Class<? extends Fragment> screen) {
        transaction.add(R.id.fragment_container, screen, args);
    }

    /** addToBackStack(name) */
    public final void d(String name) {
        transaction.addToBackStack(name);
    }

    /** commit() */
    public final int g() {
        transaction.setReorderingAllowed(r);
        return transaction.commit();
    }
}
