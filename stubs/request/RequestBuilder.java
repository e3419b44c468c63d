package request;

import android.os.Bundle;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class RequestBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public RequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
