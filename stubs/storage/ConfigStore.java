package storage;

/** Stand-in for the remote-config cache read by app.volume.sensor.TaskRunner kind 17: read(). */
public interface ConfigStore {
    StampedValue read();
}
