package kix;

import common.Node;

/**
 * Nonterminal Stmt_c: a concrete statement. Synthesizes pp and ast_Stmt.
 */
public abstract class NStmt_c extends Node {
  public static final int num_inh_attrs = 0;

  public static final int num_syn_attrs = 2;

  protected NStmt_c(final Object[] children) {
    super(children);
  }
}
