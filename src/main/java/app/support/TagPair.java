/*
 * Holds a tag string and its value string, both fixed when constructed.
 */
package app.support;

public final class TagPair {
  public final String tag;
  public final String value;

  public TagPair(String tag, String value) {
    this.tag = tag;
    this.value = value;
  }
}
