package androidx.activity;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (activity: a pending back-press/menu task) */
public class o_2 {
    public static void a(o_2 task) {
    }
}
