package app.thread;

import android.os.Handler;

/** Holds the handler a posted job runs on (SliderValueListener2's last kind removes a job from it). */
public final class HandlerHolder {
    public Handler handler;
}
