// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.Node;

/** Maybe's just: one child, the value. */
public final class Pjust extends Node {
  public Pjust(final Object value) {
    super(new Object[] {value});
  }
}
