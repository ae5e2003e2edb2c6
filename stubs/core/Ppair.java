// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

import common.Lazy;

/** A pair of two values; fst and snd are its children as given. */
public final class Ppair extends NPair {
  private static final Lazy[] synthesizedAttributes = {
      context -> context.childAsIs(0), context -> context.childAsIs(1)};

  public Ppair(final Object fst, final Object snd) {
    super(new Object[] {fst, snd});
  }

  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
}
