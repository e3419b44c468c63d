package fontrequest;

import android.net.Uri;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (core: a font query's result) */
public class FontQueryResult {
    public int resultCode;
    public Uri uri;
}
