package app.work;

/** Stand-in for WorkManager's Configuration, which consent/ConsentController's WorkManager constructor (a merged library branch) takes; no served package holds it under this name. Type only. */
public class WorkConfig {
}
