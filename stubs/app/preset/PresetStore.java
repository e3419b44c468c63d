package app.preset;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class PresetStore {
    public final int kind;

    public PresetStore(int kind) {
        this.kind = kind;
    }
}
