package app.source;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: a clock) */
public class ModeSource {
    public final int kind;

    public ModeSource(int kind) {
        this.kind = kind;
    }
}
