/*
 * Gives a type name its printed form by returning its terminal's lexeme unchanged. It has no
 * inherited or local attributes and never forwards, so pp is its one attribute, set in a static
 * table that Init.init fills. A Pdecl holds it, as decl("Integer", "x") does in the tests, and its
 * text starts "Integer x;".
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.TerminalRecord;

/**
 * A type name holding one terminal, such as "Integer" or "Boolean", the spellings that PintLit
 * and PboolLit give as exprType. It never forwards.
 */
public final class PtypeExpr extends NTypeExpr {
  public static final int i_t = 0;

  public static final Class<?>[] childTypes = {TerminalRecord.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_typeExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Zero-length because TypeExpr inherits nothing.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * The single slot is never filled because the only child is a terminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  /**
   * The argument must be a TerminalRecord or a Thunk yielding one; anything else fails the cast
   * when pp is read.
   */
  public PtypeExpr(final Object t) {
    this(new Object[] { t });
  }

  public PtypeExpr(final Object[] children) {
    super(children);
  }

  @Override
  public final Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public final Node getForward(final DecoratedNode context) {
    return null;
  }

  @Override
  public final Lazy getForwardInheritedAttributes(final int key) {
    return forwardInheritedAttributes[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "kix:typeExpr";
  }

  static final void initProductionAttributeDefinitions() {

    // The child is read with childAsIs, not childDecorated, because a terminal is not a Node and
    // cannot be decorated; a Thunk child is forced there.
    synthesizedAttributes[Init.kix_pp__ON__kix_TypeExpr] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Pretty-print is the type name's lexeme.
        return ((TerminalRecord) context.childAsIs(i_t)).lexeme;
      }
    };
  }

  public static final NodeFactory<PtypeExpr> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PtypeExpr> {

    @Override
    public final PtypeExpr invoke(final Object[] children) {
      return new PtypeExpr(children);
    }
  }
}
