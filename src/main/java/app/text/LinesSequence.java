package app.text;

import app.ui.FragmentResultHandler;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * Each iterator() call builds a new LineIterator, so the sequence can be walked more than once.
 * Only input is null-checked.
 */
public final class LinesSequence implements Sequence {
    public final CharSequence input;
    public final FragmentResultHandler delimiters;

    public LinesSequence(CharSequence charSequence, FragmentResultHandler fragmentResultHandler) {
        Intrinsics.checkNotNullParameter(charSequence, "input");

        this.input = charSequence;
        this.delimiters = fragmentResultHandler;
    }

    @Override
    public final Iterator iterator() {
        return new LineIterator(this.input);
    }
}
