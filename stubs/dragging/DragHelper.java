package dragging;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (customview: the drag helper) */
public class DragHelper {
    public boolean isSettling() {
        return false;
    }
}
