package dynamics;

import java.util.ArrayList;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (dynamicanimation: a spring animation's state) */
public class SpringAnimator {
    private static final AnimationScheduler scheduler = new AnimationScheduler();

    public long lastFrameTime;
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public boolean startValueSet;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public final SpringModel spring = new SpringModel();
    public final ArrayList endListeners = new ArrayList();

    public static AnimationScheduler getScheduler() {
        return scheduler;
    }

    public void setPropertyValue(float value) {
    }
}
