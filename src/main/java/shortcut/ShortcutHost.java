package shortcut;

/**
 * The required-permissions tile: its row binding, the accessibility-settings launch (mode 0 of
 * HostClickListener) and the battery-optimisation check (mode 1). Main2Fragment fills the fields
 * before it attaches the click listeners.
 */
public final class ShortcutHost {
    public Object row;
    public Object launch;
    public Object check;
}
