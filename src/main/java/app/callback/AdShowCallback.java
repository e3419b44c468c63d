package app.callback;

/** Told when an interstitial chance is over (shown and closed, or skipped), so the caller's action can go on. */
public interface AdShowCallback {
    void onFinished();
}
