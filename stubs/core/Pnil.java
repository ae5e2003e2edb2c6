// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.ConsCell;

/** The empty list. */
public final class Pnil {
  public static ConsCell invoke(final Object[] args) {
    return ConsCell.nil;
  }
}
