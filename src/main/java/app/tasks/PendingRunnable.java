package app.tasks;

/** A job posted to a HandlerHolder's handler, which SliderValueListener2's last kind removes again. */
public interface PendingRunnable extends Runnable {
}
