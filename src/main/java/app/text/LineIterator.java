/*
 * Splits a CharSequence into lines lazily, treating \n, \r and \r\n as breaks and returning each
 * line without its break. hasNext scans ahead once and caches the line bounds in the fields, and
 * next consumes them, so repeated hasNext calls do no extra work. A trailing break yields a final
 * empty line, and an empty input yields one empty line.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class LineIterator implements Iterator {
    // Length of the line break after the current line; -1 when the last line has none.
    public int delimiterLength;
    // End index of the current line.
    public int bufferedIndex;
    // Start index of the current line.
    public int missingDelimiterIndex;
    // 0: next line not computed, 1: next line ready, 2: no more lines.
    public int nextState;
    public final CharSequence string;

    public LineIterator(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "string");

        this.string = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i = this.nextState;
        if (i != 0) {
            return i == 1;
        }
        // 2 stands for \r\n; a lone \n or \r lowers it to 1, and reaching the end without a break
        // sets -1.
        int newDelimiterLength = 2;
        // The previous line ran to the end of the text, so no line follows; for example "a\n"
        // yields "a", then "", then stops here.
        if (this.delimiterLength < 0) {
            this.nextState = 2;
            return false;
        }
        // If no break is found, the line runs to the end of the text.
        int length = this.string.length();
        int i4 = this.missingDelimiterIndex;
        int length2 = this.string.length();
        while (true) {
            if (i4 >= length2) {
                newDelimiterLength = -1;
                break;
            }
            char charAt = this.string.charAt(i4);
            if (charAt != '\n' && charAt != '\r') {
                i4++;
                continue;
            }
            int i2;
            // A \r counts as a two-character break only when a \n follows it within the bounds.
            if (charAt != '\r' || (i2 = i4 + 1) >= this.string.length() || this.string.charAt(i2) != '\n') {
                newDelimiterLength = 1;
            }
            length = i4;
            break;
        }
        this.nextState = 1;
        this.delimiterLength = newDelimiterLength;
        this.bufferedIndex = length;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.missingDelimiterIndex;
        int i2 = this.bufferedIndex;
        // Moves past the break; after the last line this adds -1, but the negative delimiterLength
        // ends iteration before the start index is read again.
        this.missingDelimiterIndex = this.delimiterLength + i2;
        this.nextState = 0;
        return this.string.subSequence(i, i2).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
