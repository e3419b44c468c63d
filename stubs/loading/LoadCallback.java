package loading;

import support.MetadataRepo;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (emoji2: the metadata load callback) */
public abstract class LoadCallback {
    public abstract void onLoaded(MetadataRepo metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
