/*
 * Moves the floating volume buttons to a dragged position. It picks the screen side from x, turns
 * the button area into a partly hidden x offset and clamps y to the usable height. Unless the
 * position is fixed, it saves the result into the per-orientation JSON positions. It then writes
 * the result into the shared ButtonState and applies it. All state lives on the
 * ServiceAssistiveVolume held here, which PeriodicTask and TaskRunner also reach through this
 * object.
 */
package app.volume.sensor;

import app.billing.AppConfig;
import app.volume.panel.ButtonState;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import org.json.JSONException;

import app.config.ColorKey;

public final class ButtonPositioner {
    /**
     * Shared service whose overlay, screen sizes, bar heights and stored positions each call reads
     * and writes.
     */
    public final ServiceAssistiveVolume volume;

    public ButtonPositioner(ServiceAssistiveVolume serviceAssistiveVolume) {
        volume = serviceAssistiveVolume;
    }

    /**
     * Gravity is kept unchanged while x stays at or left of the midpoint threshold; only past it
     * is the side flipped and TOP added.
     */
    public void updatePosition(int gravity, int x, int y) {
        ServiceAssistiveVolume volume = this.volume;
        ButtonState buttonState = volume.buttonsOverlay;

        int buttonsAreaWidth = buttonState.buttonSize + buttonState.shadowSize;
        int[][] screenSizes = volume.screenSizes;
        int activeScreenWidth = screenSizes[buttonState.orientation][0];
        // Example: width 1080 and area 120 give a threshold of (1080 - 120) / 2 = 480, so x 500
        // flips the side and x 480 does not.
        if (x > (activeScreenWidth - buttonsAreaWidth) / 2) {
            // past the middle of the screen: anchor to the other side (left 3 / right 5), top-aligned
            gravity = (gravity & 3) == 3 ? 5 : 3;
            gravity |= 48;
        }

        // For example, an area of 120 with a hidden percent (sizeValue) of 50 gives xOffset -60.
        int xOffset = (-buttonsAreaWidth) * buttonState.sizeValue / 100;
        // maxY is the height left after the navigation bar, the status bar and the button root
        // view; the next line clamps y to 0..maxY.
        int maxY = screenSizes[buttonState.orientation][1] - volume.navigationBarHeight - volume.statusBarHeight - buttonState.rootView.getMeasuredHeight();
        y = Math.min(Math.max(y, 0), maxY);

        // With a fixed position nothing is saved, but the new values are still applied in memory
        // below.
        if (!volume.buttonsOverlay.fixedPosition) {
            try {
                volume.buttonPositions.getJSONObject(volume.buttonsOverlay.orientation).put("gravity", gravity);
                volume.buttonPositions.getJSONObject(volume.buttonsOverlay.orientation).put("x", xOffset);
                volume.buttonPositions.getJSONObject(volume.buttonsOverlay.orientation).put("y", y);
                final AppConfig storage = volume.configManager;
                // Saves the whole positions object, covering every orientation, under
                // BUTTON_POSITION.
                storage.set(ColorKey.BUTTON_POSITION, volume.buttonPositions, true);
            } catch (JSONException e) {
                // A JSON failure only loses the saved copy; the in-memory update below still runs.
                e.printStackTrace();
            }
        }

        buttonState = volume.buttonsOverlay;
        buttonState.gravities[buttonState.orientation] = gravity;
        // Both x slots get the same offset, while gravity and y change only for the current
        // orientation.
        buttonState.xPositions[1] = xOffset;
        buttonState.xPositions[0] = xOffset;
        buttonState.yPositions[buttonState.orientation] = y;
        // Applied last, so it reads the arrays already updated above.
        buttonState.applyPosition(buttonState.orientation);
    }
}
