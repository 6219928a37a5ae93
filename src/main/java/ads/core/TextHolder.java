/*
 * Keeps a reference to the given CharSequence, as passed.
 */
package ads.core;

public final class TextHolder {
  public final CharSequence text;

  public TextHolder(CharSequence text) {
    this.text = text;
  }
}
