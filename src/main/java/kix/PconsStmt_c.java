/*
 * Maps one link of a concrete statement list both to text and to its abstract counterpart. It
 * inherits nothing, so it can be decorated with an empty array, as the tests do. Its ast is a
 * PconsStmt whose children are thunks over this node's children's ast attributes, and that
 * abstract tree must then be decorated separately with an env before its pp or errors can be read.
 * Its static tables are filled by Init.init.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

/**
 * Concrete-syntax statement (child 0) before the rest of a list (child 1).
 */
public final class PconsStmt_c extends NStmts_c {
  public static final int i_s = 0;

  public static final int i_ss = 1;

  public static final Class<?>[] childTypes = {NStmt_c.class, NStmts_c.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_consStmt_c;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Both rows are zero-length because neither concrete nonterminal inherits any attribute.
    childInheritedAttributes[i_s] = new Lazy[NStmt_c.num_inh_attrs];
    childInheritedAttributes[i_ss] = new Lazy[NStmts_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public PconsStmt_c(final Object s, final Object ss) {
    this(new Object[] { s, ss });
  }

  public PconsStmt_c(final Object[] children) {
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
   * Never forwards; the abstract form is reached only through the ast attribute.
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
    return "kix:consStmt_c";
  }

  static final void initProductionAttributeDefinitions() {

    // The concrete test checks that " {  {  }  } " comes out of both this pp and the pp of the
    // abstract tree built from ast.
    synthesizedAttributes[Init.kix_pp__ON__kix_Stmts_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Same text as the abstract list: the statement's, then the rest's.
        return new StringCatter(
            (StringCatter) context.childDecorated(i_s).synthesized(
                Init.kix_pp__ON__kix_Stmt_c),
            (StringCatter) context.childDecorated(i_ss).synthesized(
                Init.kix_pp__ON__kix_Stmts_c));
      }
    };
    // Builds the abstract PconsStmt from the statement's and the rest's ast, both passed lazily.
    synthesizedAttributes[Init.kix_ast_Stmts__ON__kix_Stmts_c] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            // Each thunk keeps this concrete DecoratedNode as its context, so a child's ast is
            // computed only when the abstract tree first reads that child, and the value is then
            // cached on the concrete child.
            return new PconsStmt(
                context.childSynthesizedLazy(i_s,
                    Init.kix_ast_Stmt__ON__kix_Stmt_c),
                context.childSynthesizedLazy(i_ss,
                    Init.kix_ast_Stmts__ON__kix_Stmts_c));
          }
        };
  }

  /**
   * Builds the same node as the array constructor, with children in i_s, i_ss order.
   */
  public static final NodeFactory<PconsStmt_c> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PconsStmt_c> {

    @Override
    public final PconsStmt_c invoke(final Object[] children) {
      return new PconsStmt_c(children);
    }
  }
}
