/*
 * Holds the concrete-syntax equations for a braced block. It gives a pretty-print and, through the
 * ast attribute, builds the abstract Pblock from the inner list's abstract tree. The two brace
 * terminals take part in neither equation. Equation tables are static and shared by all nodes of
 * this production, and they are filled once by initProductionAttributeDefinitions.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.TerminalRecord;

/**
 * Concrete-syntax block. Its three children are a terminal, a statement list and a terminal,
 * indexed by i_openBrace, i_ss and i_closeBrace.
 */
public final class Pblock_c extends NStmt_c {
  public static final int i_openBrace = 0;

  public static final int i_ss = 1;

  public static final int i_closeBrace = 2;

  public static final Class<?>[] childTypes =
      {TerminalRecord.class, NStmts_c.class, TerminalRecord.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_block_c;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Three rows, but only i_ss is allocated. The brace terminals have no inherited attributes, so
   * rows 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_ss] = new Lazy[NStmts_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public Pblock_c(final Object openBrace, final Object ss, final Object closeBrace) {
    this(new Object[] { openBrace, ss, closeBrace });
  }

  public Pblock_c(final Object[] children) {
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
    // No forwarding. The ast equation below is what turns this node into its abstract form.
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
    return "kix:block_c";
  }

  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Stmt_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Prints the braces as constant strings rather than the terminals' lexemes, so the output
        // matches Pblock's pp format.
        return new StringCatter(
            new StringCatter(" { "),
            new StringCatter(
                (StringCatter) context
                    .childDecorated(i_ss)
                    .synthesized(Init.kix_pp__ON__kix_Stmts_c),
                new StringCatter(" } ")));
      }
    };
    synthesizedAttributes[Init.kix_ast_Stmt__ON__kix_Stmt_c] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            // Hands Pblock a lazy reference to the inner list's ast instead of an evaluated value.
            // The inner tree is therefore computed only when something reads it.
            return new Pblock(context.childSynthesizedLazy(i_ss,
                Init.kix_ast_Stmts__ON__kix_Stmts_c));
          }
        };
  }

  public static final NodeFactory<Pblock_c> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<Pblock_c> {

    @Override
    public final Pblock_c invoke(final Object[] children) {
      return new Pblock_c(children);
    }
  }
}
