package sheets;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (material: the side sheet's state settler) */
public class StateSettler {
    public boolean isPosted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
