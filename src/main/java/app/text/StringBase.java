package app.text;

/**
 * Declares no members (a link of the text facade chain).
 */
public abstract class StringBase {
}
