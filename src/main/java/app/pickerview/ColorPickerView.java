/*
 * Keeps the chosen colour as hue, saturation, value and a separate alpha, and rebuilds it on each
 * getSelectedColor. onDraw lays out three bands: the wheel drawn by the renderer, a
 * black-to-colour brightness bar, and a preview strip. Touches on the bar set value. Touches
 * elsewhere ask renderer.colorAt for hue and saturation. Call setInitialColor before showing the
 * view so the markers start on the existing colour.
 */
package app.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import app.renderer.ColorPickerRenderer;

/**
 * The colour picker's view: the wheel (hue and saturation) above a brightness bar, and a strip
 * showing the chosen colour.
 */
public final class ColorPickerView extends View {
    private ColorPickerRenderer renderer = new ColorPickerRenderer(2);
    /**
     * Number of saturation rings passed to the renderer. It also quantises the saturation a wheel
     * touch can pick.
     */
    private int density = 10;
    private float hue;
    private float saturation;
    /**
     * Full brightness and opaque until setInitialColor is called.
     */
    private float value = 1f;
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        // 3 dp. Also used as the wheel's margin in wheelRadius and onDraw, so the marker stroke
        // stays inside the view.
        markerPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setRenderer(ColorPickerRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        // HSV has no alpha, so it is kept here and put back by getSelectedColor.
        alpha = Color.alpha(color);
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, new float[]{hue, saturation, value});
    }

    private float barHeight() {
        return 32f * getResources().getDisplayMetrics().density;
    }

    private float wheelRadius() {
        float wheelHeight = getHeight() - 2.5f * barHeight();
        // Example at density 2: barHeight is 64 px, and a 560 by 720 view leaves a 560 px wheel
        // height, giving radius 280 - 6 = 274. The floor of 1 keeps the radius positive before
        // layout, when height is 0.
        return Math.max(Math.min(getWidth(), wheelHeight) / 2f - markerPaint.getStrokeWidth(), 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A spec with no size, such as an unspecified one, falls back to 280 dp.
        if (width == 0) {
            width = (int) (280 * getResources().getDisplayMetrics().density);
        }
        // heightMeasureSpec is ignored. The height is the square wheel area plus 2.5 bar heights,
        // e.g. 560 + 160 = 720.
        setMeasuredDimension(width, (int) (width + 2.5f * barHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = wheelRadius();
        float centerX = getWidth() / 2f;
        float centerY = radius + markerPaint.getStrokeWidth();
        renderer.draw(canvas, centerX, centerY, radius, density, value);
        double angle = Math.toRadians(hue);
        // Polar position from the same degree convention as the renderer's atan2: saturation 0
        // puts the marker at the centre and 1 on the rim.
        float markerX = centerX + (float) Math.cos(angle) * saturation * radius;
        float markerY = centerY + (float) Math.sin(angle) * saturation * radius;
        markerPaint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(markerX, markerY, barHeight() / 4f, markerPaint);

        // With the numbers above, the bar spans 576 to 640 and the preview 656 to 720, leaving a
        // quarter-bar gap.
        float barTop = getHeight() - 2.25f * barHeight();
        // The gradient ends at the colour with value 1, so the x position across the bar equals
        // value; the marker at value * width follows this.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK,
                Color.HSVToColor(new float[]{hue, saturation, 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(0, barTop, getWidth(), barTop + barHeight(), paint);
        paint.setShader(null);
        markerPaint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(value * getWidth(), barTop + barHeight() / 2f, barHeight() / 3f, markerPaint);

        paint.setColor(getSelectedColor());
        float previewTop = getHeight() - barHeight();
        canvas.drawRect(0, previewTop, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = wheelRadius();
        float barTop = getHeight() - 2.25f * barHeight();
        // The bar zone starts a quarter bar above the bar and includes the preview strip.
        if (event.getY() >= barTop - barHeight() / 4f) {
            // Math.max(getWidth(), 1) avoids dividing by zero before layout.
            value = Math.max(0f, Math.min(1f, event.getX() / Math.max(getWidth(), 1)));
        } else {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - (radius + markerPaint.getStrokeWidth());
            // colorAt returns null only when the point lies beyond the radius, so the distance
            // here is non-zero and the rescale puts the point on the rim.
            Integer color = renderer.colorAt(dx, dy, radius, density, value);
            if (color == null) {
                float scale = radius / (float) Math.sqrt(dx * dx + dy * dy);
                color = renderer.colorAt(dx * scale, dy * scale, radius, density, value);
            }
            // value is not changed by a wheel touch. When value is 0, colorAt gives black, so hue
            // and saturation read back as 0.
            if (color != null) {
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                hue = hsv[0];
                saturation = hsv[1];
            }
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        // Returning true keeps the rest of the gesture, so a drag keeps updating the colour.
        return true;
    }
}
