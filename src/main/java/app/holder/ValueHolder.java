/*
 * Wraps one value fixed at construction and returns that same reference from both getValue and
 * get.
 */
package app.holder;

import values.ValueSource;

import provider.InstanceProvider;

public final class ValueHolder<T> implements ValueSource, InstanceProvider {

    public final T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
