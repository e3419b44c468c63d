package dialogs;

/**
 * Holder of a one-switch tile's parts (per-app and keyboard tiles), filled by Main2Fragment:
 * item, target and source hold the context, the tile binding and the config (the two tiles use
 * the slots differently), handler the event bus, action and extraAction the gated actions,
 * enabled whether the accessibility service is active at the last refresh.
 */
public final class ColorPickerDialog {
    public Object item;
    public Object target;
    public Object source;
    public Object handler;
    public Object action;
    public Object extraAction;
    public boolean enabled;
}
