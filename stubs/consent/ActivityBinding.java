// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

/** UMP's app-info and factory slots, which the first commit names ActivityBinding inside ConsentController. */
public final class ActivityBinding {
    public final int kind;
    public Object packageName;
    public Object publisherDisplayName;
    public Object version;

    public ActivityBinding(int kind) {
        this.kind = kind;
    }

    public ActivityBinding(Object a, Object b, Object c, int kind) {
        this.kind = kind;
    }
}
