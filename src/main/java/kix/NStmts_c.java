package kix;

import common.Node;

/**
 * Nonterminal Stmts_c: a concrete statement list. Synthesizes pp and ast_Stmts.
 */
public abstract class NStmts_c extends Node {
  public static final int num_inh_attrs = 0;

  public static final int num_syn_attrs = 2;

  protected NStmts_c(final Object[] children) {
    super(children);
  }
}
