package app.task;

import android.os.Handler;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the client's state listener and handler) */
public class BillingClient {
    public Object listener;
    public Handler handler;
}
