package kix;

import common.Node;

/**
 * Nonterminal Stmt: a statement. Inherits env; synthesizes pp, errors and defs.
 */
public abstract class NStmt extends Node {
  public static final int num_inh_attrs = 1;

  public static final int num_syn_attrs = 3;

  protected NStmt(final Object[] children) {
    super(children);
  }
}
