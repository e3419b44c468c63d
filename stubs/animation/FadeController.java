package animation;

import android.animation.ValueAnimator;

/** Stand-in for the list fast-scroller's fade state of app.volume.sensor.TaskRunner kind 25: animator, state. */
public class FadeController {
    public ValueAnimator animator;
    public int state;
}
