package animation;

import java.util.ArrayList;

/** Stand-in for the item animator's batch runner (app.volume.sensor.TaskRunner kind 26): constructor and run(). */
public class DispatchRunnable implements Runnable {
    public DispatchRunnable(PendingAnimations animations, ArrayList batch, int kind) {
    }

    @Override
    public void run() {
    }
}
