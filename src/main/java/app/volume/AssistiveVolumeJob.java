package app.volume;

import android.media.AudioManager;

import app.config.ColorKey;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import observer.ActivityBinding;

/**
 * One volume step of the plus (variant 1) or minus (variant -1) button, as a coroutine block for
 * the service's scope (it never suspends). With "only media" the music stream is stepped;
 * otherwise the stream in use: the call stream during a call (Bluetooth SCO when on), the ring
 * stream while ringing, else music. The levels before the step are kept in the service, so the
 * panel can tell which stream changed.
 */
public final class AssistiveVolumeJob implements Function2<Object, Object, Object> {
    public final ActivityBinding binding;
    public final int variant;

    public AssistiveVolumeJob(ActivityBinding binding, int variant, Continuation continuation) {
        this.binding = binding;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ServiceAssistiveVolume service = binding.service;
        AudioManager audioManager = service.audioManager;
        try {
            service.musicVolumeLevel = audioManager.getStreamVolume(3);
            service.ringVolumeLevel = audioManager.getStreamVolume(2);
            service.notificationVolumeLevel = audioManager.getStreamVolume(5);
            service.callVolumeLevel = audioManager.getStreamVolume(0);
            service.dtmfVolumeLevel = audioManager.getStreamVolume(6);
            int stream = 3;
            boolean onlyMusic = (Boolean) service.configManager.get(ColorKey.IS_ONLY_MUSIC, Boolean.FALSE);
            if (!onlyMusic) {
                int mode = audioManager.getMode();
                if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
                    stream = audioManager.isBluetoothScoOn() ? 6 : 0;
                } else if (mode == AudioManager.MODE_RINGTONE) {
                    stream = 2;
                }
            }
            audioManager.adjustStreamVolume(stream, variant > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        service.postVolumeUpdate(false);
        return Unit.INSTANCE;
    }
}
