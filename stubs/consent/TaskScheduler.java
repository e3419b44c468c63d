// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

import java.util.concurrent.Executor;

public final class TaskScheduler {
    public Executor executor;
}
