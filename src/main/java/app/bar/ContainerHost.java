package app.bar;

import android.view.View;

/** Holds the container view that SizeAnimationListener type 0 redraws. */
public final class ContainerHost {
    public View containerView;
}
