package animation;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for the item animator's removal listener (app.volume.sensor.TaskRunner kind 26): the constructor only. */
public class FadeListener extends AnimatorListenerAdapter {
    public FadeListener(PendingAnimations animations, ItemHolder holder, ViewPropertyAnimator animator, View view) {
    }
}
