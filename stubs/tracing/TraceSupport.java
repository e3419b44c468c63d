package tracing;

import java.lang.reflect.Method;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (tracing: the reflected trace method) */
public final class TraceSupport {
    public static Method reflectedMethod;
}
