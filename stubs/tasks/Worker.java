package tasks;

/** Stand-in for the library-internal worker released by app.volume.sensor.TaskRunner kind 4: release(). */
public interface Worker {
    void release();
}
