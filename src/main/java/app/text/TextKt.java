/*
 * Implements trimIndent on top of LineIterator: the text is split into lines, the smallest indent
 * among non-blank lines is measured, that many characters are cut from each kept line, and the
 * lines are joined with \n. A blank first or last line is dropped, blank lines elsewhere are kept,
 * and \r or \r\n breaks in the input become \n in the result.
 */
package app.text;

import com.google.android.gms.internal.ads.zn1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TextKt {
    // Drops a blank first and last line and removes the smallest common indent from every line.
    public static String trimIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Iterator it = new LineIterator(str);
        List lines;
        // An empty string still yields one empty line from LineIterator.
        if (!it.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                lines = CollectionsKt.listOf(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                lines = arrayList;
            }
        }

        ArrayList arrayList2 = new ArrayList<>();
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            // Blank lines take no part in measuring the indent, so an empty separator line cannot
            // force the minimum to 0.
            if (!StringsKt.isBlank((String) next2)) {
                arrayList2.add(next2);
            }
        }

        Iterable iterable = arrayList2;
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            String str2 = (String) obj;
            int length = str2.length();
            int i = 0;
            // Counts leading whitespace; a line made only of whitespace falls back to its full
            // length.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                char charAt = str2.charAt(i);
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList3.add(Integer.valueOf(i));
        }

        Comparable min;
        Iterator it3 = arrayList3.iterator();
        if (!it3.hasNext()) {
            min = null;
        } else {
            min = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable comparable = (Comparable) it3.next();
                if (min.compareTo(comparable) > 0) {
                    min = comparable;
                }
            }
        }
        Integer num = (Integer) min;
        // With no non-blank lines the indent is 0 and nothing is cut. Example: "\n    a\n
        // b\n" gives lines "", "    a", "      b", "" and indent 4, so the result is "a\n  b".
        int intValue = num != null ? num : 0;

        int length2 = str.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList arrayList4 = new ArrayList();
        int i2 = 0;
        for (Object item : lines) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String str3 = (String) item;
            String substring;
            // Middle lines are always kept; the first and last are kept only when not blank.
            if ((i2 != 0 && i2 != lastIndex) || !StringsKt.isBlank(str3)) {
                Intrinsics.checkNotNullParameter(str3, "<this>");
                if (intValue < 0) {
                    String message = zn1.j("Requested character count ", intValue, " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int length3 = str3.length();
                // Cuts at most the whole line, so a blank middle line shorter than the indent
                // becomes empty instead of throwing.
                if (intValue <= length3) {
                    length3 = intValue;
                }
                substring = str3.substring(length3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            } else {
                substring = null;
            }

            if (substring != null) {
                arrayList4.add(substring);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length2);
        // Limit -1 turns off truncation, so the "..." marker never appears; the builder is
        // presized to the input length, which the result cannot exceed.
        CollectionsKt.joinTo(arrayList4, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }
}
