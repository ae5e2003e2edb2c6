// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.ConsCell;

/** A list of a head before a tail; either may be a Thunk, forced when read. */
public final class Pcons {
  public static ConsCell invoke(final Object[] args) {
    return new ConsCell(args[0], args[1]);
  }
}
