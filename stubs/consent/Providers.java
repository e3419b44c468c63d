// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

public final class Providers {
    public final Object value;

    private Providers(Object value) {
        this.value = value;
    }

    public static Providers of(Object value) {
        return new Providers(value);
    }

    public Object get() {
        return value instanceof provider.InstanceProvider ? ((provider.InstanceProvider) value).get() : value;
    }
}
