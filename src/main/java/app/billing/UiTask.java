/*
 * A Runnable posted to a handler whose behaviour depends on mode. In mode 0 it passes a
 * subscription's purchased flag to a premium callback, tagged PREMIUM and "subs". In the other
 * mode the target is the volume service. Depending on a service field, it either shows the system
 * volume UI or works out the active stream and lays out the slider panel. When the stream is
 * detected it is cached on the service, and a result of 0 clears the service's pending UI handler
 * work.
 */
package app.billing;

import android.view.WindowManager;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import app.ui.PremiumUiCallback;

import app.config.ColorKey;

import views.ViewFinder;

import app.volume.panel.ButtonState;
import app.volume.panel.VolumeSliderPanel;

public final class UiTask implements Runnable {

    // 0: subscription state update, otherwise volume panel update
    public final int mode;
    /**
     * A PremiumUiCallback in mode 0, otherwise a ServiceAssistiveVolume. It is cast in run, so a
     * mismatched type throws ClassCastException.
     */
    public final Object target;
    /**
     * The purchased state in mode 0. In the other mode it is passed straight to updateLayout.
     */
    public final boolean flag;

    public UiTask(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                {
                    PremiumUiCallback callback = (PremiumUiCallback) target;
                    Boolean isPurchased = flag;
                    callback.invoke(ColorKey.PREMIUM, isPurchased, "subs");
                    return;
                }
            default:
                {
                    ServiceAssistiveVolume service = (ServiceAssistiveVolume) target;
                    // When this service field is true, only the system volume UI is shown and the
                    // overlay panel is left untouched.
                    boolean useSystemUi = service.isVibrationEnabled;
                    int streamType = 1;
                    if (useSystemUi) {
                        try {
                            // Show the system volume UI without changing the volume
                            service.audioManager.adjustVolume(0, 1);
                        } catch (Exception e) {
                            // A failure is only logged; the overlay is not updated in this path
                            // either way.
                            e.printStackTrace();
                        }
                    } else {
                        ButtonState state = service.buttonsOverlay;
                        WindowManager.LayoutParams layoutParams = state.layoutParams;
                        int activeStream;
                        // In single-button mode sliderValue is used as is, and no detection runs.
                        if (service.isSingleButtonMode) {
                            activeStream = service.sliderValue;
                        } else {
                            activeStream = service.sliderMaxValue;
                            // Detection only runs when no stream is cached. It compares each
                            // stored level with the current one, in this order: stream 3 differs →
                            // 1; else stream 2 differs → 2; else stream 0 or 6 differs → 4; else
                            // stream 5 differs → 8; else 0.
                            if (activeStream == 0) {
                                // Pick the stream whose volume differs from the stored one
                                if (service.musicVolumeLevel == ViewFinder.getStreamVolume(service.audioManager, 3, false)) {
                                    if (service.ringVolumeLevel != ViewFinder.getStreamVolume(service.audioManager, 2, false)) {
                                        streamType = 2;
                                    } else if (service.callVolumeLevel == ViewFinder.getStreamVolume(service.audioManager, 0, false) && service.dtmfVolumeLevel == ViewFinder.getStreamVolume(service.audioManager, 6, false)) {
                                        if (service.notificationVolumeLevel != ViewFinder.getStreamVolume(service.audioManager, 5, false)) {
                                            streamType = 8;
                                        } else {
                                            streamType = 0;
                                        }
                                    } else {
                                        streamType = 4;
                                    }
                                }
                                // Caching the result lets the next run skip detection, unless the
                                // result was 0.
                                service.sliderMaxValue = streamType;
                                activeStream = streamType;
                            }
                        }
                        // Nothing changed (a held button at the end of its range): the repeat stops.
                        if (activeStream == 0) {
                            // Passing null removes every pending callback and message on
                            // uiHandler.
                            service.uiHandler.removeCallbacksAndMessages(null);
                        }
                        VolumeSliderPanel panel = service.sliderOverlay;
                        ButtonState currentState = service.buttonsOverlay;
                        // The panel is given the button size plus its shadow.
                        int size = currentState.buttonSize + currentState.shadowSize;
                        int gravity = layoutParams.gravity;
                        int x = layoutParams.x;
                        int y = layoutParams.y;
                        boolean fixedStream = service.isSingleButtonMode;
                        int sliderLength = currentState.distance;
                        // Overlay alpha from 0 to 1 becomes a truncated percentage; for example,
                        // 0.755 gives 75.
                        int opacity = (int) ((service.darkOverlay.layoutParams).alpha * 100.0F);
                        boolean showVolumeText = currentState.powerButtonEnabled;
                        boolean vibrate = service.isDoNotDisturbActive;
                        panel.updateLayout(size, gravity, x, y, activeStream, fixedStream, sliderLength, opacity, this.flag, showVolumeText, vibrate);
                    }
                    return;
                }
        }
    }
}
