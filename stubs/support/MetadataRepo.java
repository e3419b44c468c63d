package support;

import android.graphics.Typeface;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (emoji2: the loaded emoji metadata) */
public class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
