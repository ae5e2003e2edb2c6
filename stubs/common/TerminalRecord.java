// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** A scanned terminal: its lexeme. */
public final class TerminalRecord {
  public final StringCatter lexeme;

  public TerminalRecord(final String lexeme) {
    this.lexeme = new StringCatter(lexeme);
  }
}
