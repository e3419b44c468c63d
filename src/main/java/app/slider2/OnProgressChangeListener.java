package app.slider2;

/**
 * What a slider of the panel (or of the automation editor) reports to its stream: the text shown
 * for a progress value, the progress actually applied after the value is set, and the start and
 * end of a drag on the bar.
 */
public interface OnProgressChangeListener {
    String formatValue(int progress);

    int adjustProgress(int progress);

    void onTrackingStarted();

    void onTrackingStopped();
}
