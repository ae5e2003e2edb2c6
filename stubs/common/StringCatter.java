// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** A string built by joining; compares and prints as its text. */
public final class StringCatter {
  private final String text;

  public StringCatter(final String text) {
    this.text = text;
  }

  public StringCatter(final StringCatter left, final StringCatter right) {
    this(left.text + right.text);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof StringCatter && text.equals(((StringCatter) other).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
