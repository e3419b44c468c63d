package provider;

/** Stand-in for the library-internal provider interface that app.holder.ValueHolder implements: get(). */
public interface InstanceProvider {
    Object get();
}
