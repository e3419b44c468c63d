package sheet;

import androidx.customview.widget.ViewDragHelper;

/** Stand-in for the bottom sheet's state-settling tracker of app.volume.sensor.TaskRunner kind 22: pending, sheet, dragHelper (the sheet's own, not public there), targetState, settleTo(int). */
public abstract class SheetDelegate {
    public boolean pending;
    public Object sheet;
    public ViewDragHelper dragHelper;
    public int targetState;

    public abstract void settleTo(int state);
}
