// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;

/** The first element of a list, which must not be empty. */
public final class Phead {
  public static Object invoke(final Object[] args) {
    final ConsCell list = (ConsCell) Thunk.demand(args[0]);
    if (list.isNil()) {
      Perror.invoke(new Object[] {new StringCatter("head of an empty list")});
    }
    return list.head();
  }
}
