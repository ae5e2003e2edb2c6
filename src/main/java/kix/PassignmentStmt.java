/*
 * Supplies the attribute equations for an assignment statement with two expression children, the
 * left at slot 0 and the right at slot 1. Each equation is a Lazy stored in a static table that
 * all nodes of this production share, and it is evaluated against a DecoratedNode context. The
 * pretty-print joins the children's pp strings, and errors gather both operands' errors plus a
 * type check. The statement declares nothing, and the statement's env goes to both operands
 * unchanged. initProductionAttributeDefinitions fills the tables, and the getters only index them.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;

import core.Pappend;
import core.Pcons;
import core.Pnil;

public final class PassignmentStmt extends NStmt {
  /**
   * Child positions, used both in the children array and as the row index of
   * childInheritedAttributes.
   */
  public static final int i_l = 0;

  public static final int i_r = 1;

  public static final Class<?>[] childTypes = {NExpr.class, NExpr.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_assignmentStmt;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child, each sized to NExpr's inherited-attribute count. These are class-wide
   * tables, so an equation set here applies to every assignment node.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_l] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_r] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  /**
   * Packs the two operands in the order that i_l and i_r expect.
   */
  public PassignmentStmt(final Object l, final Object r) {
    this(new Object[] { l, r });
  }

  public PassignmentStmt(final Object[] children) {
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

  /**
   * No forwarding, so every attribute this production answers must come from its own tables.
   */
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
    return "kix:assignmentStmt";
  }

  /**
   * Must run before any attribute is queried, because until then every table slot is null.
   */
  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Builds left pp + " = " + right pp + ";" as nested StringCatters. For example, operands
        // printing "x" and "1" give "x = 1;".
        return new StringCatter(
            (StringCatter) context.childDecorated(i_l).synthesized(
                Init.kix_pp__ON__kix_Expr),
            new StringCatter(
                new StringCatter(" = "),
                new StringCatter(
                    (StringCatter) context
                        .childDecorated(i_r)
                        .synthesized(Init.kix_pp__ON__kix_Expr),
                    new StringCatter(";"))));
      }
    };
    synthesizedAttributes[Init.kix_errors__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Produces the left errors first, then the right errors, then any mismatch message. The
        // later parts are wrapped in Thunks, so they are evaluated only when that part of the
        // result is demanded.
        return Pappend
            .invoke(new Object[] {
                context.childSynthesizedLazy(i_l,
                    Init.kix_errors__ON__kix_Expr),
                new Thunk<Object>(context) {

                  @Override
                  public final Object doEval() {
                    return Pappend
                        .invoke(new Object[] {
                            this.context.childSynthesizedLazy(i_r,
                                Init.kix_errors__ON__kix_Expr),
                            new Thunk<Object>(this.context) {

                              @Override
                              public final Object doEval() {
                                // Compares the two exprType values with equals. Equal types, such
                                // as "Boolean" and "Boolean", add nothing. Different types, such
                                // as "Integer" against "Boolean", add exactly one "Type mismatch
                                // on assignment." entry.
                                return this.context.childDecorated(
                                    i_l).synthesized(
                                    Init.kix_exprType__ON__kix_Expr)
                                    .equals(this.context
                                        .childDecorated(i_r).synthesized(
                                            Init.kix_exprType__ON__kix_Expr)) ? Pnil
                                    .invoke(new Object[0]) :
                                    Pcons
                                      .invoke(new Object[] {new StringCatter("Type mismatch on assignment.\n\n"),
                                              new Thunk<Object>(this.context) {

                                                @Override
                                                public final Object doEval() {
                                                  return Pnil.invoke(new Object[0]);
                                                }
                                              }});
                              }
                            }});
                  }
                }});
      }
    };
    // An assignment introduces no names, so its defs is always the empty list.
    synthesizedAttributes[Init.kix_defs__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        return Pnil.invoke(new Object[0]);
      }
    };

    // Both operands see exactly the env that the statement inherits. Nothing the assignment does
    // changes the scope its operands see.
    childInheritedAttributes[i_l][Init.kix_env__ON__kix_Expr] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return context.inherited(Init.kix_env__ON__kix_Stmt);
          }
        };
    childInheritedAttributes[i_r][Init.kix_env__ON__kix_Expr] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return context.inherited(Init.kix_env__ON__kix_Stmt);
          }
        };
  }

  public static final NodeFactory<PassignmentStmt> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PassignmentStmt> {

    @Override
    public final PassignmentStmt invoke(final Object[] children) {
      return new PassignmentStmt(children);
    }
  }
}
