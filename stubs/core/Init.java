// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

/** Attribute indices of the core nonterminals. */
public final class Init {
  public static final int core_fst__ON__core_Pair = 0;
  public static final int core_snd__ON__core_Pair = 1;
}
