package app.async;

/** Stand-in for the DataStore read state that holds a value (see Outcome). */
public final class ValueOutcome extends Outcome {
    public final Object value;

    public ValueOutcome(Object value, int version) {
        super(version);
        this.value = value;
    }
}
