package state;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/task/TaskRunner calls. */
public class ActionState {
    public int status;
}
