/*
 * Adds no members to StringBase and only extends its type chain.
 */
package app.text;

public abstract class LineBase extends StringBase {
}
