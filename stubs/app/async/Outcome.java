package app.async;

/**
 * Stand-in for the base of the DataStore read states that the first commit's merged DataStore code names
 * Outcome (datastore is not on the build's class path): a state with its version.
 */
public abstract class Outcome {
    public final int version;

    protected Outcome(int version) {
        this.version = version;
    }
}
