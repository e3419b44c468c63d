package app.volume.panel;

import android.accessibilityservice.AccessibilityService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.volume.AssistiveVolumeJob;
import app.volume.sensor.ButtonPositioner;
import app.volume.sensor.TaskRunner;

import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

/**
 * Touch handling of one floating button. action is the button's step: 0 single, 1 plus, -1
 * minus, 2 power. A press held for longPressDelay runs the long-press task (TaskRunner kind 2,
 * which sets pending); a drag moves the window and saves the position when released; a plain tap
 * steps the volume, opens the slider panel or locks the screen.
 */
public final class ButtonController implements View.OnTouchListener {
    public final ButtonState buttonState;
    public final int action;
    /** Set by the long-press task, so the release that follows is not also taken as a tap. */
    public boolean pending;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public ButtonController(ButtonState buttonState, int action) {
        this.buttonState = buttonState;
        this.action = action;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ButtonState state = this.buttonState;
        ButtonPositioner positioner = state.actionCallback;
        ServiceAssistiveVolume service = positioner.volume;
        WindowManager.LayoutParams params = state.layoutParams;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pending = false;
                state.isMoving = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                service.uiHandler.removeCallbacksAndMessages(null);
                boolean hasLongPress = action == 0 ? state.singleLongPressEnabled
                        : action == 2 ? state.powerLongPressEnabled : true;
                if (hasLongPress) {
                    service.uiHandler.postDelayed(new TaskRunner(2, this), state.longPressDelay);
                }
                view.setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (state.fixedPosition || pending) {
                    return true;
                }
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!state.isMoving && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                if (!state.isMoving) {
                    state.isMoving = true;
                    service.uiHandler.removeCallbacksAndMessages(null);
                }
                // x counts from the anchored edge, so with right gravity a move to the right
                // makes it smaller.
                boolean left = (params.gravity & 3) == 3;
                params.x = left ? downX + (int) dx : downX - (int) dx;
                params.y = downY + (int) dy;
                state.updateWindow();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                // Ends a pending long press and any repeat started by one.
                service.uiHandler.removeCallbacksAndMessages(null);
                if (state.isMoving) {
                    state.isMoving = false;
                    positioner.updatePosition(params.gravity, params.x, params.y);
                    return true;
                }
                if (pending || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    pending = false;
                    return true;
                }
                onTap(service);
                return true;
            default:
                return false;
        }
    }

    private void onTap(ServiceAssistiveVolume service) {
        switch (action) {
            case 0:
                // The single button toggles the slider panel.
                service.postVolumeUpdate(true);
                return;
            case 2:
                if (MyApp.isAtLeastP) {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                }
                return;
            default:
                new AssistiveVolumeJob(service.volumeObserver, action, null).invoke(null, null);
        }
    }
}
