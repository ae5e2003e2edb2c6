// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.Node;

/** The pair nonterminal: attributes fst and snd. */
public abstract class NPair extends Node {
  protected NPair(final Object[] children) {
    super(children);
  }
}
