package kix;

import common.Node;

/**
 * Nonterminal Expr: an expression. Inherits env; synthesizes pp, errors and exprType.
 */
public abstract class NExpr extends Node {
  public static final int num_inh_attrs = 1;

  public static final int num_syn_attrs = 3;

  protected NExpr(final Object[] children) {
    super(children);
  }
}
