package app.format;

import kotlin.jvm.functions.Function1;

/**
 * Label of a settings seek bar row. Kinds: 1 and 3 percent ("30%"), 2 milliseconds ("300 ms"),
 * 4 seconds ("3 s").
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
                return number + " s";
            default:
                return number + "%";
        }
    }

    public final Object format(Object value) {
        return invoke(value);
    }
}
