/*
 * Ends every abstract statement list: its pp is the empty string and its errors the empty list, so
 * the joins in PconsStmt stop at the tail. It reads no attribute of its own, env included, so the
 * env that the last PconsStmt builds for it is never forced here. Its static tables stay empty
 * until Init.init fills them.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import core.Pnil;

/**
 * Abstract production for the empty statement list. It has no children and never forwards.
 */
public final class PnilStmt extends NStmts {
  public static final Class<?>[] childTypes = {};

  public static final int num_local_attrs = Init.count_local__ON__kix_nilStmt;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * No children, so there is no row for DecoratedNode.childDecorated to fetch.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public PnilStmt() {
    this(new Object[] { });
  }

  public PnilStmt(final Object[] children) {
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
    return "kix:nilStmt";
  }

  static final void initProductionAttributeDefinitions() {

    // For a one-statement list the cons gives the statement's text followed by this empty string,
    // so nothing is added after the last statement.
    synthesizedAttributes[Init.kix_pp__ON__kix_Stmts] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // The empty list prints nothing.
        return new StringCatter("");
      }
    };
    // This is the error list that PconsStmt's errors append to last, so a list with no statements
    // reports no errors.
    synthesizedAttributes[Init.kix_errors__ON__kix_Stmts] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        return Pnil.invoke(new Object[0]);
      }
    };
  }

  public static final NodeFactory<PnilStmt> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PnilStmt> {

    @Override
    public final PnilStmt invoke(final Object[] children) {
      return new PnilStmt(children);
    }
  }
}
