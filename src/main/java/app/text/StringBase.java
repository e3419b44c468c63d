package app.text;

/**
 * Declares no members; all behaviour comes from AccessibilityWindowReader.
 */
public abstract class StringBase extends AccessibilityWindowReader {
}
