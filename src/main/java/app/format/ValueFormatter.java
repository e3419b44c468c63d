package app.format;

import kotlin.jvm.functions.Function1;

/**
 * Label of a settings seek bar row. Kinds: 1 and 3 percent ("30%"), 2 milliseconds ("300 ms"),
 * 4 tenths of a second, the slider panel's hide delay ("3.0 s" for 30).
 */
public final class ValueFormatter implements Function1 {
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int number = ((Number) value).intValue();
        switch (kind) {
            case 2:
                return number + " ms";
            case 4:
                return number / 10 + "." + number % 10 + " s";
            default:
                return number + "%";
        }
    }

    public final Object format(Object value) {
        return invoke(value);
    }
}
