// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

public final class FormHolder {
    public final Object context;
    public final Providers handler;
    public final Providers dispatcher;

    public FormHolder(app.holder.ValueHolder context, Providers handler, Providers dispatcher) {
        this.context = context;
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
