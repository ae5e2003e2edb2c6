package kix;

import common.Node;

/**
 * Nonterminal TypeExpr: a type name. Synthesizes pp.
 */
public abstract class NTypeExpr extends Node {
  public static final int num_inh_attrs = 0;

  public static final int num_syn_attrs = 1;

  protected NTypeExpr(final Object[] children) {
    super(children);
  }
}
