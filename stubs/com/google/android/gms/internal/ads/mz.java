package com.google.android.gms.internal.ads;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner and consent.ConsentController call. */
public interface mz extends xp {
    /** The web view's client (consent.ConsentController sets its listener slot C). */
    Client o0();

    void loadUrl(String url);

    final class Client {
        public Object C;
    }
}
