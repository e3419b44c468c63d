package errors;

import java.util.Iterator;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (fragment: builds the exception for a pending failure) */
public final class ErrorFactory {
    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
