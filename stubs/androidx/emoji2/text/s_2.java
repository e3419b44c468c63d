package androidx.emoji2.text;

import android.content.Context;

import fontrequest.FontFetcher;
import fontrequest.FontQueryResult;
import loading.LoadCallback;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (emoji2: the font-request metadata loader) */
public class s_2 {
    public Context a;
    public FontFetcher c;
    public final Object d = new Object();
    public LoadCallback h;

    /** The font query result; the stand-in has no font provider, so it reports "not found" (1). */
    public FontQueryResult d() {
        FontQueryResult result = new FontQueryResult();
        result.resultCode = 1;
        return result;
    }

    /** Releases the loader's resources. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
