package values;

/** Stand-in for the library-internal "value source" interface that app.holder.ValueHolder implements: getValue(). */
public interface ValueSource {
    Object getValue();
}
