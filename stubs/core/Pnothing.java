// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.Node;

/** Maybe's nothing: no children. */
public final class Pnothing extends Node {
  public Pnothing() {
    super(new Object[0]);
  }
}
