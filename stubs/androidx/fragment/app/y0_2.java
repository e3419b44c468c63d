package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (fragment: a child manager's state restorer) */
public class y0_2 {
    public final Restorer A = new Restorer();

    public static class Restorer {
        public void c(Bundle bundle) {
        }
    }
}
