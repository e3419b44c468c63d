package anim;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.config.AnimationType;
import app.volume.panel.PanelAnimationCallback;

/**
 * Shows and hides the slider panel's view with the chosen animation. A show makes the view
 * visible and animates it from the animation's start state to its resting state (savedAlpha,
 * scale 1, no translation); a hide animates it from there to the start state. The callback runs
 * when the animation ends.
 */
public final class PanelAnimator {
    /** The resting alpha of the panel view (the slider transparency when the view carries it). */
    public static float savedAlpha = 1.0F;

    private static final long DURATION = 250L;

    private PanelAnimator() {
    }

    public static void transition(AnimationType type, View view, boolean show, boolean left, PanelAnimationCallback callback) {
        view.animate().cancel();
        float width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels / 4.0F;
        float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels / 4.0F;
        // The side the panel is anchored to: a slide comes from and goes back to that edge.
        float side = left ? -1.0F : 1.0F;
        float fromAlpha = 0.0F;
        float fromScale = 1.0F;
        float fromX = 0.0F;
        float fromY = 0.0F;
        switch (type) {
            case SLIDE_UP:
                fromY = show ? height / 2.0F : -height / 2.0F;
                break;
            case SLIDE_DOWN:
                fromY = show ? -height / 2.0F : height / 2.0F;
                break;
            case SLIDE_IN:
                fromX = side * width;
                fromAlpha = savedAlpha;
                break;
            case BREEZE:
                fromX = side * width / 3.0F;
                fromScale = 0.9F;
                break;
            case ZOOM:
                fromScale = 0.0F;
                break;
            default:
                break;
        }
        if (type == AnimationType.NONE) {
            view.setAlpha(show ? savedAlpha : 0.0F);
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            if (show) {
                view.setVisibility(View.VISIBLE);
            }
            callback.run();
            return;
        }
        ViewPropertyAnimator animator;
        if (show) {
            view.setAlpha(fromAlpha);
            view.setScaleX(fromScale);
            view.setScaleY(fromScale);
            view.setTranslationX(fromX);
            view.setTranslationY(fromY);
            view.setVisibility(View.VISIBLE);
            animator = view.animate().alpha(savedAlpha).scaleX(1.0F).scaleY(1.0F).translationX(0.0F).translationY(0.0F);
        } else {
            animator = view.animate().alpha(type == AnimationType.SLIDE_IN ? savedAlpha : 0.0F)
                    .scaleX(fromScale).scaleY(fromScale).translationX(fromX).translationY(fromY);
        }
        animator.setDuration(DURATION).withEndAction(callback).start();
    }
}
