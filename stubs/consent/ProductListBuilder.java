// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

/** A UMP factory slot (the first commit names it ProductListBuilder(17, context)). */
public final class ProductListBuilder {
    public final int kind;
    public final Object context;

    public ProductListBuilder(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }
}
