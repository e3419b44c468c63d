package app.preview;

/**
 * The button preview of a style row: the card behind the two sample buttons, and the buttons.
 */
public final class ActivityBinding {
    public final Object card;
    public final Object plusButton;
    public final Object minusButton;

    public ActivityBinding(Object card, Object plusButton, Object minusButton) {
        this.card = card;
        this.plusButton = plusButton;
        this.minusButton = minusButton;
    }
}
