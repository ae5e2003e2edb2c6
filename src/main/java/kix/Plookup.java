package kix;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Thunk;

import core.NPair;
import core.Pjust;
import core.Pnothing;

/**
 * Function lookup: finds a name in an env, a list of (name, declaration) pairs such as the defs
 * that Pdecl builds. Gives Pjust of the declaration that the first pair with that name holds, or
 * Pnothing. Both arguments may arrive as Thunks.
 */
public final class Plookup {
  public static final int i_n = 0;

  public static final int i_env = 1;

  public static Node invoke(final Object[] args) {
    final StringCatter name = (StringCatter) Thunk.demand(args[i_n]);
    for (ConsCell env = (ConsCell) Thunk.demand(args[i_env]); !env.isNil(); env = env.tail()) {
      final DecoratedNode pair = ((NPair) env.head()).decorate(null, (Lazy[]) null);
      if (name.equals(pair.synthesized(core.Init.core_fst__ON__core_Pair))) {
        return new Pjust(pair.synthesized(core.Init.core_snd__ON__core_Pair));
      }
    }
    return new Pnothing();
  }
}
