package app.work2;

/** Stand-in for WorkManager's task executor, which consent/ConsentController's WorkManager constructor (a merged library branch) takes; no served package holds it under this name. Type only. */
public class WorkRunner {
}
