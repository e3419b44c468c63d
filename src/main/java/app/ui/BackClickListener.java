/*
 * Click handler for the accessibility rationale screen's back arrow (mode 0) and cancel button
 * (mode 1); both modes pop the parent fragment manager's back stack, so the screen closes the same
 * way either way.
 */
package app.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final AccessibilityRationaleFragment owner;

    public BackClickListener(AccessibilityRationaleFragment owner, int i) {
        mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        AccessibilityRationaleFragment accessibilityRationaleFragment = owner;
        switch (i) {
            case 0:
                accessibilityRationaleFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                accessibilityRationaleFragment.getParentFragmentManager().popBackStack();
                return;
        }
    }
}
