package app.color;

/** Receives the colour the user confirmed in the colour picker. */
public interface EventCallback {
    void onColorChanged(int color);
}
