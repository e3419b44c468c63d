package request;

import client.AdConfig;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class AdCallbackWrapper {
    public final AdConfig settings = new AdConfig();
    public final RequestBuilder builder;

    public AdCallbackWrapper(RequestBuilder builder) {
        this.builder = builder;
    }
}
