package app.support;

import executor.TaskExecutor;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (WorkManager: the serial task executor) */
public class TaskQueue implements TaskExecutor {
    public void enqueue(Runnable task) {
        task.run();
    }
}
