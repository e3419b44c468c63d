package app.volume.panel;

/**
 * The four floating buttons. The type picks the button's placeholder icon.
 */
public enum ButtonType {
    SINGLE,
    PLUS,
    MINUS,
    POWER
}
