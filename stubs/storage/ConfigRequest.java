package storage;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config fetch handler whose refresh runnable is merged into app.volume.sensor.TaskRunner kind 17 (checkRefreshDue): the called members only. */
public abstract class ConfigRequest {
    public ConfigStore store;
    public Object source;
    public Executor executor;

    public abstract boolean beginFetch();

    public abstract void setFetching(boolean fetching);

    public abstract void applyCached();
}
