package app.task;

import consent.ActionHandler;
import java.util.concurrent.Callable;
import org.json.JSONObject;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/task/TaskRunner calls. */
public class ActionCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;
    public final int kind;

    public ActionCallable(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return handler.handleAction(action, args);
    }
}
