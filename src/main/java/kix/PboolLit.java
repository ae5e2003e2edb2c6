/*
 * Provides the equations for a boolean literal, whose only child is a terminal. The literal prints
 * its lexeme, never reports errors and always has type "Boolean". It has no child attributes to
 * define, and it neither forwards nor uses locals. The tables are static and are filled by
 * initProductionAttributeDefinitions.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.TerminalRecord;

import core.Pnil;

public final class PboolLit extends NExpr {
  public static final int i_b = 0;

  public static final Class<?>[] childTypes = {TerminalRecord.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_boolLit;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * The row for the terminal child is never allocated, so getChildInheritedAttributes(i_b) yields
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public PboolLit(final Object b) {
    this(new Object[] { b });
  }

  public PboolLit(final Object[] children) {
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
    return "kix:boolLit";
  }

  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Expr] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Reads the raw terminal without decorating it and outputs its lexeme verbatim. Source
        // text "true" prints as "true".
        return ((TerminalRecord) context.childAsIs(i_b)).lexeme;
      }
    };
    synthesizedAttributes[Init.kix_errors__ON__kix_Expr] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // A literal cannot be ill-formed at this level, so its error list is always empty.
        return Pnil.invoke(new Object[0]);
      }
    };
    synthesizedAttributes[Init.kix_exprType__ON__kix_Expr] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            // A fixed string type. PassignmentStmt compares such strings with equals, so an
            // operand of another type yields a mismatch.
            return new StringCatter("Boolean");
          }
        };
  }

  public static final NodeFactory<PboolLit> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PboolLit> {

    @Override
    public final PboolLit invoke(final Object[] children) {
      return new PboolLit(children);
    }
  }
}
