package adapter;

import android.view.View;

/** A view holder whose view ViewAnimatorUpdateListener (mode other than 0) fades. */
public final class AnimatedViewHolder extends ViewHolderBase {
    public AnimatedViewHolder(View view) {
        super(view);
    }
}
