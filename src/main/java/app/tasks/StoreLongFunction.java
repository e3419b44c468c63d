package app.tasks;

import f9.l_2;

public final class StoreLongFunction implements l_2 {
    public final long value;

    public StoreLongFunction(long value) {
        this.value = value;
    }

    @Override
    public final Object g(Object input) {
        ((e1.b_2) input).d(DateStamp.TIMESTAMP_KEY, value);
        return null;
    }
}
