// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.ConsCell;
import common.Thunk;

/** Two lists joined; the second is forced only when the first has been read to its end. */
public final class Pappend {
  public static ConsCell invoke(final Object[] args) {
    final ConsCell first = (ConsCell) Thunk.demand(args[0]);
    if (first.isNil()) {
      return (ConsCell) Thunk.demand(args[1]);
    }
    return new ConsCell(first.head(), new Thunk<Object>(null) {
      @Override
      public Object doEval() {
        return invoke(new Object[] {first.tail(), args[1]});
      }
    });
  }
}
