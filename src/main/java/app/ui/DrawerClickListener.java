package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import androidx.fragment.app.FragmentTransaction;

/**
 * Mode 0 acts on the start-edge drawer. Every other mode builds a transaction for PremiumFragment.
 */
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
                // A null drawerLayout makes the click a no-op.
                if (drawerLayout != null) {
                    try {
                        // 8388611 is Gravity.START. openDrawer throws when there is no start drawer;
                        // that is caught just below, so a missing start drawer only prints a stack
                        // trace.
                        drawerLayout.openDrawer(8388611);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                FragmentTransaction transaction = main2Fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(main2Fragment);
                transaction.add(R.id.fragment_container, PremiumFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
        }
    }
}
