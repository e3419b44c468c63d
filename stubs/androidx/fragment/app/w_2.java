package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (fragment: a fragment's child manager and saved state). Not a Fragment: the app's fragments
 * extend androidx.fragment.app.Fragment.
 */
public class w_2 {
    public y0_2 l0_2;
    public Bundle z;
}
