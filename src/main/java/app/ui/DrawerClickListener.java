/*
 * Click handler for a Main2Fragment: mode 0 opens the left drawer, and any other mode builds an
 * animated fragment transaction from main2Fragment.k() with four slide animations and runs it
 * through a fixed call sequence that names PremiumFragment.class.
 */
package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import navigation.FragmentTransactions;

public final class DrawerClickListener implements View.OnClickListener {
    public final int mode;
    public final Main2Fragment fragment;

    public DrawerClickListener(Main2Fragment main2Fragment, int i) {
        mode = i;
        fragment = main2Fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Main2Fragment main2Fragment = fragment;
        switch (i) {
            case 0:
                DrawerLayout drawerLayout = main2Fragment.drawerLayout;
                // A null drawerLayout does nothing; failures while looking up or opening the
                // drawer, including the IllegalStateException requireActivity throws for a
                // detached fragment, are printed and swallowed, so the click never throws.
                if (drawerLayout != null) {
                    try {
                        // 8388611 is Gravity.START
                        View drawerView = main2Fragment.requireActivity().findViewById(R.id.leftDrawer);
                        if (drawerView == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity "
                                    + "START");
                        }
                        drawerLayout.openDrawer(drawerView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                androidx.fragment.app.a_2 transaction = FragmentTransactions.withAnimations(main2Fragment.k(),
                        R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(main2Fragment);
                transaction.b(null, PremiumFragment.class);
                transaction.d(null);
                transaction.g();
                return;
        }
    }
}
