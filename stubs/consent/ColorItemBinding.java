// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

/** UMP's screen info, which the first commit names ColorItemBinding inside ConsentController. */
public final class ColorItemBinding {
    public Object width;
    public Object height;
    public Object density;
    public Object insets;
}
