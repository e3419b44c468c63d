package transport;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the payload transformer; the first commit builds it under app.tasks.AnimationParser's name) */
public class Transformer {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }
}
