package binding;

import java.util.Set;

import transport.TransportContext;
import transport.TransportRuntime;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: a transport factory and, built from it, a transport) */
public class ActivityBinding {
    public Set encodings;
    public Object context;
    public Object runtime;

    public ActivityBinding(Set encodings, TransportContext context, TransportRuntime runtime) {
        this.encodings = encodings;
        this.context = context;
        this.runtime = runtime;
    }

    public ActivityBinding(TransportContext context, Object encoding, Object transformer, TransportRuntime runtime) {
        this.context = context;
        this.runtime = runtime;
    }
}
