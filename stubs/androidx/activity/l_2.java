package androidx.activity;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (activity: the report-fully-drawn runnable holder) */
public class l_2 {
    public Runnable x;
}
