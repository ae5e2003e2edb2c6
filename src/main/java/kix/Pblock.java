/*
 * Gives a block statement its equations over a single statement-list child. The pretty-print wraps
 * the child's text in braces, and the errors pass up unchanged. The block reports no definitions,
 * and it hands its inherited env straight down to the list. All equations live in static tables
 * that initProductionAttributeDefinitions fills.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import core.Pnil;

public final class Pblock extends NStmt {
  public static final int i_ss = 0;

  public static final Class<?>[] childTypes = {NStmts.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_block;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Only one child, so there is only one row, sized to the statement-list type's
    // inherited-attribute count.
    childInheritedAttributes[i_ss] = new Lazy[NStmts.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public Pblock(final Object ss) {
    this(new Object[] { ss });
  }

  public Pblock(final Object[] children) {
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
    // Returns null, meaning blocks do not forward and every attribute comes from the tables below.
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
    return "kix:block";
  }

  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Braces come from fixed strings with surrounding spaces. A body printing "x = 1;" gives "
        // { x = 1; } ".
        return new StringCatter(
            new StringCatter(" { "),
            new StringCatter(
                (StringCatter) context
                    .childDecorated(i_ss)
                    .synthesized(Init.kix_pp__ON__kix_Stmts),
                new StringCatter(" } ")));
      }
    };
    synthesizedAttributes[Init.kix_errors__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // The block adds no checks of its own, so its errors are exactly the body's errors.
        return context.childDecorated(i_ss).synthesized(
            Init.kix_errors__ON__kix_Stmts);
      }
    };
    synthesizedAttributes[Init.kix_defs__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Empty whatever the body declares, so a declaration inside the braces does not appear in
        // the block's own defs.
        return Pnil.invoke(new Object[0]);
      }
    };

    // The body inherits the block's env as is. Any scoping of inner declarations happens within
    // the statement list, not here.
    childInheritedAttributes[i_ss][Init.kix_env__ON__kix_Stmts] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return context.inherited(Init.kix_env__ON__kix_Stmt);
          }
        };
  }

  public static final NodeFactory<Pblock> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<Pblock> {

    @Override
    public final Pblock invoke(final Object[] children) {
      return new Pblock(children);
    }
  }
}
