package app.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the colour wheel of the colour picker: hue goes round the circle, saturation grows from
 * the centre to the rim, in density rings of cells.
 */
public final class ColorPickerRenderer {
    public final int kind;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerRenderer(int kind) {
        this.kind = kind;
    }

    /** The colour of the wheel at (dx, dy) from its centre, or null outside the wheel. */
    public Integer colorAt(float dx, float dy, float radius, int density, float value) {
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > radius) {
            return null;
        }
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360f;
        }
        float saturation = distance / radius;
        if (density > 0) {
            saturation = Math.round(saturation * density) / (float) density;
        }
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    public void draw(Canvas canvas, float centerX, float centerY, float radius, int density, float value) {
        int rings = Math.max(density, 1);
        int cells = rings * 6;
        for (int ring = rings; ring >= 1; ring--) {
            float ringRadius = radius * ring / rings;
            float saturation = ring / (float) rings;
            for (int cell = 0; cell < cells; cell++) {
                float hue = 360f * cell / cells;
                paint.setColor(Color.HSVToColor(new float[]{hue, saturation, value}));
                canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius,
                        hue - 180f / cells, 360f / cells + 0.5f, true, paint);
            }
        }
        paint.setColor(Color.HSVToColor(new float[]{0f, 0f, value}));
        canvas.drawCircle(centerX, centerY, radius / rings / 2f, paint);
    }
}
