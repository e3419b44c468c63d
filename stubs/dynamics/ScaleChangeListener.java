package dynamics;

import android.animation.ValueAnimator;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (dynamicanimation: the duration-scale listener) */
public class ScaleChangeListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public void onChanged(float scale) {
    }
}
