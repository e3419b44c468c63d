package androidx.emoji2.text;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (emoji2: the emoji processing callback) */
public interface r_2 {
    boolean g(CharSequence charSequence, int start, int end, x_2 metadata);

    Object getResult();
}
