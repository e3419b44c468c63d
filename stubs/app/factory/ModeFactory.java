package app.factory;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: a clock) */
public class ModeFactory {
    public final int kind;

    public ModeFactory(int kind) {
        this.kind = kind;
    }
}
