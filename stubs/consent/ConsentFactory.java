// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

/** A UMP factory slot (the first commit names it AnimationParser(20) inside ConsentController). */
public final class ConsentFactory {
    public final int kind;

    public ConsentFactory(int kind) {
        this.kind = kind;
    }
}
