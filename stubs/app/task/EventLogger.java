package app.task;

import binding.ActivityBinding;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: sends billing log events through the transport; with no transport it drops them) */
public class EventLogger {
    public final int kind;
    public ActivityBinding factory;
    public boolean failed;

    public EventLogger(int kind) {
        this.kind = kind;
    }

    public void send(Object event) {
    }
}
