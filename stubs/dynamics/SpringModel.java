package dynamics;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (dynamicanimation: the spring force) */
public class SpringModel {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    /** The state after dt milliseconds; the stand-in settles at once on the final position. */
    public MotionState updateValues(double value, double velocity, long dt) {
        MotionState state = new MotionState();
        state.value = (float) finalPosition;
        state.velocity = 0.0f;
        return state;
    }
}
