package adapter;

import android.view.View;

/** A holder of one view (ViewAnimatorUpdateListener's fade mode animates its alpha). */
public class ViewHolderBase {
    public final View view;

    public ViewHolderBase(View view) {
        this.view = view;
    }
}
