package support;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (dynamicanimation: holds the duration-scale listener) */
public class ListenerHolder {
    public Object listener;
}
