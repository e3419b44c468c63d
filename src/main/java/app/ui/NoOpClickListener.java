/*
 * Click listener that does nothing. Attaching it makes a view clickable, so the view consumes taps
 * without acting on them.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
