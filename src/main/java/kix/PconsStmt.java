/*
 * Defines one link of the abstract statement list: its pp and errors join the head statement's
 * with the rest's, and the env it hands down lets each later statement see the defs of the earlier
 * ones. All attribute code lives in static tables shared by every instance, and Init.init fills
 * them through initProductionAttributeDefinitions; until then each slot is null and reading an
 * attribute fails. A DecoratedNode reads these tables by index, decorates a child on first use
 * with that child's row from childInheritedAttributes, and caches each value, so pp, errors and
 * env are each evaluated once per decorated list node.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import core.Pappend;

/**
 * Abstract production for a statement (child 0) before the rest of a list (child 1). It never
 * forwards.
 */
public final class PconsStmt extends NStmts {
  public static final int i_s = 0;

  public static final int i_ss = 1;

  public static final Class<?>[] childTypes = {NStmt.class, NStmts.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_consStmt;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Rows are indexed by child position: row i_s holds the statement's env and row i_ss holds the
   * rest's env, and each row is sized by that child's inherited count, which is one for both.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_s] = new Lazy[NStmt.num_inh_attrs];
    childInheritedAttributes[i_ss] = new Lazy[NStmts.num_inh_attrs];
  }

  /**
   * Zero-length because this production has no locals, so getLocal is out of range for any key.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  /**
   * Either child may be a Node or a Thunk that yields one, as PconsStmt_c passes them;
   * DecoratedNode.childAsIs forces it on first read.
   */
  public PconsStmt(final Object s, final Object ss) {
    this(new Object[] { s, ss });
  }

  public PconsStmt(final Object[] children) {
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
   * With null here DecoratedNode.forward returns null, so attributes come only from this
   * production's own tables.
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
    return "kix:consStmt";
  }

  static final void initProductionAttributeDefinitions() {

    // Example: for "Integer x;" followed by "x = 1;" and the empty list, this gives "Integer x;x =
    // 1;", as the block test expects.
    synthesizedAttributes[Init.kix_pp__ON__kix_Stmts] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Pretty-print is the statement's, then the rest's, with nothing between.
        return new StringCatter(
            (StringCatter) context.childDecorated(i_s).synthesized(
                Init.kix_pp__ON__kix_Stmt),
            (StringCatter) context.childDecorated(i_ss).synthesized(
                Init.kix_pp__ON__kix_Stmts));
      }
    };
    synthesizedAttributes[Init.kix_errors__ON__kix_Stmts] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // The statement's errors, then the rest's, computed only when the list is read that far.
        return Pappend.invoke(new Object[] {
            context.childSynthesizedLazy(i_s, Init.kix_errors__ON__kix_Stmt),
            context.childSynthesizedLazy(i_ss, Init.kix_errors__ON__kix_Stmts)});
      }
    };

    // The statement sees the list's env; the rest also sees the statement's defs, ahead of it. A
    // declaration's own env therefore holds only what came before it.
    childInheritedAttributes[i_s][Init.kix_env__ON__kix_Stmt] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return context.inherited(Init.kix_env__ON__kix_Stmts);
          }
        };
    // Defs come first and Plookup returns the first pair with a matching name, so the nearest
    // definition wins a lookup; both parts are passed as thunks, so neither is evaluated when this
    // lazy runs.
    childInheritedAttributes[i_ss][Init.kix_env__ON__kix_Stmts] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            return Pappend.invoke(new Object[] {
                context.childSynthesizedLazy(i_s, Init.kix_defs__ON__kix_Stmt),
                context.contextInheritedLazy(Init.kix_env__ON__kix_Stmts)});
          }
        };
  }

  public static final NodeFactory<PconsStmt> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PconsStmt> {

    @Override
    public final PconsStmt invoke(final Object[] children) {
      return new PconsStmt(children);
    }
  }
}
