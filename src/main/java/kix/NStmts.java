package kix;

import common.Node;

/**
 * Nonterminal Stmts: a statement list. Inherits env; synthesizes pp and errors.
 */
public abstract class NStmts extends Node {
  public static final int num_inh_attrs = 1;

  public static final int num_syn_attrs = 2;

  protected NStmts(final Object[] children) {
    super(children);
  }
}
