/*
 * Click handler that moves between an AllAutomationsFragment and the screen that follows it, using
 * the host's parent fragment manager. The host is fixed at construction and used for every
 * transaction.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.ads.AdManager;
import com.garverio.volumnbutton.R;

/**
 * Type 0 pops the host's back stack and leaves AdManager.adCount unchanged. Type 1 and every other type
 * run the same code: they count one toward adCount and open ChooseAppFragment.
 */
public final class FragmentNavigationListener implements View.OnClickListener {

    public final int type;
    public final AllAutomationsFragment host;

    public FragmentNavigationListener(AllAutomationsFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                host.getParentFragmentManager().popBackStack();
                return;
            case 1: {
                // The shared static counter goes up once per click, before the transaction is
                // built.
                AdManager.adCount++;
                // The host is hidden, not removed, so its views and state stay alive beneath
                // ChooseAppFragment. The named back-stack entry lets a later popBackStack, such as
                // the type 0 branch, undo both the hide and the add.
                FragmentTransaction transaction = host.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.hide(host);
                transaction.add(R.id.fragment_container, ChooseAppFragment.class, null);
                transaction.addToBackStack("AllAutomationTransaction");
                transaction.commit();
                return;
            }
            default: {
                AdManager.adCount++;
                FragmentTransaction transaction = host.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.hide(host);
                transaction.add(R.id.fragment_container, ChooseAppFragment.class, null);
                transaction.addToBackStack("AllAutomationTransaction");
                transaction.commit();
                return;
            }
        }
    }
}
