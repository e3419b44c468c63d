package app.billing;

import android.view.WindowManager;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import app.ui.PremiumUiCallback;

import app.model.ColorKey;

import app.util.ViewFinder;

import app.volume.panel.ButtonState;
import app.volume.panel.VolumeSliderPanel;

public final class UiTask implements Runnable {

    // 0: subscription state update, otherwise volume panel update
    public final int mode;
    public final Object target;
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
                    callback.update(ColorKey.PREMIUM, isPurchased, "subs");
                    return;
                }
            default:
                {
                    ServiceAssistiveVolume service = (ServiceAssistiveVolume) target;
                    boolean useSystemUi = service.useSystemVolumeUi;
                    int streamType = 1;
                    if (useSystemUi) {
                        try {
                            // Show the system volume UI without changing the volume
                            service.audioManager.adjustVolume(0, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ButtonState state = service.buttonState;
                        WindowManager.LayoutParams layoutParams = state.layoutParams;
                        int activeStream;
                        if (state.fixedStream) {
                            activeStream = service.fixedStreamType;
                        } else {
                            activeStream = service.activeStreamType;
                            if (activeStream == 0) {
                                // Pick the stream whose volume differs from the stored one
                                if (service.musicVolume == ViewFinder.getStreamVolume(service.audioManager, 3, false)) {
                                    if (service.ringVolume != ViewFinder.getStreamVolume(service.audioManager, 2, false)) {
                                        streamType = 2;
                                    } else if (service.callVolume == ViewFinder.getStreamVolume(service.audioManager, 0, false) && service.bluetoothVolume == ViewFinder.getStreamVolume(service.audioManager, 6, false)) {
                                        if (service.notificationVolume != ViewFinder.getStreamVolume(service.audioManager, 5, false)) {
                                            streamType = 8;
                                        } else {
                                            streamType = 0;
                                        }
                                    } else {
                                        streamType = 4;
                                    }
                                }
                                service.activeStreamType = streamType;
                                activeStream = streamType;
                            }
                        }
                        if (activeStream == 0) {
                            service.handler.removeCallbacksAndMessages(null);
                        }
                        VolumeSliderPanel panel = service.sliderPanel;
                        ButtonState currentState = service.buttonState;
                        int size = currentState.buttonSize + currentState.buttonMargin;
                        int gravity = layoutParams.gravity;
                        int x = layoutParams.x;
                        int y = layoutParams.y;
                        boolean fixedStream = currentState.fixedStream;
                        int sliderLength = currentState.sliderLength;
                        int opacity = (int) (((WindowManager.LayoutParams) service.panelOverlay.params).alpha * 100.0F);
                        boolean showVolumeText = currentState.showVolumeText;
                        boolean vibrate = service.vibrate;
                        panel.show(size, gravity, x, y, activeStream, fixedStream, sliderLength, opacity, this.flag, showVolumeText, vibrate);
                    }
                    return;
                }
        }
    }
}
