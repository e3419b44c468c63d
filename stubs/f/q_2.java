package f;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Stand-in for an AppCompat internal that the real library keeps package-private (its action-mode handling): only the members app/support/CompatHolder calls. */
public class q_2 extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public q_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
