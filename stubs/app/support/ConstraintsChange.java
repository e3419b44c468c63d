package app.support;

/** Stand-in for WorkManager's constraints-changed state, which consent/ConsentController's WorkManager constructor (a merged library branch) takes; no served package holds it under this name. Type only. */
public class ConstraintsChange {
}
