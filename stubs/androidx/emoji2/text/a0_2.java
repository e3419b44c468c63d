package androidx.emoji2.text;

import android.text.Spannable;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (emoji2: the spannable the emoji spans are added to) */
public class a0_2 {
    public final Spannable spannable;

    public a0_2(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }
}
