package kix;

import common.Node;

/**
 * Nonterminal Decl: a declaration. Synthesizes pp, defs and te.
 */
public abstract class NDecl extends Node {
  public static final int num_inh_attrs = 0;

  public static final int num_syn_attrs = 3;

  protected NDecl(final Object[] children) {
    super(children);
  }
}
