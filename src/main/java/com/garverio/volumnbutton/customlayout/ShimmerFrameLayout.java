/*
 * Draws a moving translucent band over the children of a FrameLayout. onSizeChanged builds a
 * horizontal gradient sized to the width. onAttachedToWindow starts an endlessly repeating
 * animator that sweeps offset from minus to plus the width and invalidates each frame.
 * dispatchDraw then paints the rotated, shifted gradient on top of the already drawn children.
 * Detaching cancels and clears the animator, after which only the children are drawn.
 */
package com.garverio.volumnbutton.customlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerFrameLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Rotation in degrees applied to the gradient on every frame, so the band runs slanted.
     */
    public final float angle;

    public ValueAnimator animator;

    public final Matrix matrix;

    public final Paint paint;
    /**
     * Horizontal shift of the gradient in pixels, set by the animator. With a width of 200 it runs
     * from -200 to 200.
     */
    public float offset;

    public ShimmerFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        // SRC_ATOP keeps the destination alpha, so the band appears only where the children have
        // already drawn pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.paint = paint;
        this.matrix = new Matrix();
        this.angle = 20.0f;
        setWillNotDraw(false);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Before attach, after detach, or while the width is still 0, the children are drawn
        // plainly with no band.
        if (this.animator == null || getWidth() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The offscreen layer makes SRC_ATOP blend only against the children, not against whatever
        // lies behind this view. restoreToCount composites the layer back.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Rotation is applied before translation, so the band is slanted around the origin first
        // and then moved by the current offset.
        this.matrix.reset();
        this.matrix.postRotate(this.angle);
        this.matrix.postTranslate(this.offset, 0.0f);
        Shader shader = this.paint.getShader();
        // The shader exists only after onSizeChanged has seen a positive width.
        if (shader != null) {
            Matrix matrix = this.matrix;
            shader.setLocalMatrix(matrix);
        }
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.paint);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The band sweeps from fully left of the view to fully right of it, scaled by the width.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-1.0f, 1.0f);
        // With no duration set, each cycle uses ValueAnimator's default length and restarts from
        // -1.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction is multiplied by the current width, so 0.5 with a width of
                // 300 gives an offset of 150.
                ShimmerFrameLayout.this.offset = ((Float) animation.getAnimatedValue()) * getWidth();
                invalidate();
            }
        });
        this.animator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // A null animator makes dispatchDraw skip the band, and the invalidate redraws the view
        // without it.
        this.animator = null;
        invalidate();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int i, int i4, int i5, int i6) {
        super.onSizeChanged(i, i4, i5, i6);
        // A zero width keeps the previous shader. The gradient spans 0.6 of the width, and CLAMP
        // repeats its end colors beyond that span.
        if (i > 0) {
            // Transparent edges with a faint translucent band in the middle
            this.paint.setShader(new LinearGradient(0.0f, 0.0f, 0.6f * i, 0.0f, new int[]{16777215, 579373192, 16777215}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        }
    }
}
