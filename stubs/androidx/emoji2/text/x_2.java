package androidx.emoji2.text;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (emoji2: an emoji's metadata; c holds its flags) */
public class x_2 {
    public int c;
}
