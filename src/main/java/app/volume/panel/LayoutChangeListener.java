package app.volume.panel;

import android.view.View;

/**
 * Layout listener of the buttons window (kind 0): when the window changes size (buttons shown or
 * hidden, size or spacing changed) the hidden part and the position are applied again.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ButtonState buttonState;

    public LayoutChangeListener(int kind, ButtonState buttonState) {
        this.kind = kind;
        this.buttonState = buttonState;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            buttonState.setSizeValue(buttonState.sizeValue);
        }
    }
}
