package androidx.lifecycle;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (lifecycle: the process lifecycle owner's counters and registry) */
public class c0_2 {
    public LifecycleRegistry B;
    public int x;
    public int w;
    public boolean y;
    public boolean z;
}
