package remote;

import com.google.android.gms.tasks.Task;

/** Stand-in for the remote-config source used by app.volume.sensor.TaskRunner kind 17: load(), loadDefaults(). */
public interface TaskSource {
    Task load();

    Task loadDefaults();
}
