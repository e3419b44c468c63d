package androidx.emoji2.text;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (emoji2: the span drawing one emoji) */
public class y_2 {
    public final x_2 metadata;

    public y_2(x_2 metadata) {
        this.metadata = metadata;
    }
}
