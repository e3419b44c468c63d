package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (fragment: a manager's pending failures). Not a FragmentManager. */
public class q0_2 {
    public final ArrayList o = new ArrayList();
}
