// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

/** A UMP factory slot (the first commit names it SliderBinding). */
public final class SliderBinding {
    public final Object[] parts;

    public SliderBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
    }
}
