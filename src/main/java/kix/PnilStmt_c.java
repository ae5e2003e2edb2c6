/*
 * Ends a concrete statement list: it prints nothing and its ast is a fresh PnilStmt, so a concrete
 * list converts link by link into the list that PconsStmt and PnilStmt form. Like the other
 * concrete productions it inherits nothing and is decorated with an empty array, and Init.init
 * must fill its static tables first.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

/**
 * Concrete-syntax empty statement list. It has no children.
 */
public final class PnilStmt_c extends NStmts_c {
  public static final Class<?>[] childTypes = {};

  public static final int num_local_attrs = Init.count_local__ON__kix_nilStmt_c;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * No children, so there are no inherited-attribute rows.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public PnilStmt_c() {
    this(new Object[] { });
  }

  public PnilStmt_c(final Object[] children) {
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
    return "kix:nilStmt_c";
  }

  static final void initProductionAttributeDefinitions() {

    // In " {  {  }  } " both empty lists add nothing, so all the text comes from the enclosing
    // productions.
    synthesizedAttributes[Init.kix_pp__ON__kix_Stmts_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        return new StringCatter("");
      }
    };
    // The DecoratedNode caches this value, so one decorated PnilStmt_c builds a single PnilStmt
    // however often ast is read.
    synthesizedAttributes[Init.kix_ast_Stmts__ON__kix_Stmts_c] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return new PnilStmt();
          }
        };
  }

  public static final NodeFactory<PnilStmt_c> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PnilStmt_c> {

    @Override
    public final PnilStmt_c invoke(final Object[] children) {
      return new PnilStmt_c(children);
    }
  }
}
