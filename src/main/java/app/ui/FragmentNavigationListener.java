package app.ui;

import android.view.View;

import androidx.fragment.app.a_2;

import app.ads.AdManager;
import com.garverio.volumnbutton.R;
import navigation.FragmentTransactions;

/**
 * Type 0 calls R() on host.k() and leaves AdManager.adCount unchanged. Type 1 and every other type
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
                host.k().R();
                return;
            case 1: {
                // Incremented before the transaction is built, so it counts the tap rather than a
                // finished navigation.
                AdManager.adCount++;
                a_2 transaction = FragmentTransactions.withAnimations(host.k(), R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.r = true;
                transaction.k(host);
                transaction.b(null, ChooseAppFragment.class);
                // Both branches pass the same name, so the two entries cannot be told apart by it
                // later.
                transaction.d("AllAutomationTransaction");
                transaction.g();
                return;
            }
            default: {
                AdManager.adCount++;
                a_2 transaction = FragmentTransactions.withAnimations(host.k(), R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.r = true;
                transaction.k(host);
                transaction.b(null, ChooseAppFragment.class);
                transaction.d("AllAutomationTransaction");
                transaction.g();
                return;
            }
        }
    }
}
