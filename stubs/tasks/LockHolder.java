package tasks;

/** Stand-in for a library-internal holder (lock + worker) whose release runnable is merged into app.volume.sensor.TaskRunner kind 4: lock, worker. */
public class LockHolder {
    public final Object lock = new Object();
    public Object worker;
}
