/*
 * Defines a declaration from a type expression and a name terminal. The pretty-print is the type's
 * text, a space and the name. The defs list holds one pair of the name and this decorated
 * declaration, and te exposes the decorated type child. Only the type child gets an
 * inherited-attribute row, and this production sets no entries in it. The static tables are filled
 * by initProductionAttributeDefinitions.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.TerminalRecord;
import common.Thunk;

import core.Pcons;
import core.Pnil;
import core.Ppair;

public final class Pdecl extends NDecl {
  public static final int i_te = 0;

  public static final int i_n = 1;

  public static final Class<?>[] childTypes =
      {NTypeExpr.class, TerminalRecord.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_decl;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Row i_n stays null because the name is a terminal and carries no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public Pdecl(final Object te, final Object n) {
    this(new Object[] { te, n });
  }

  public Pdecl(final Object[] children) {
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
    return "kix:decl";
  }

  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Decl] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // The type pp, a space, then the name. A type printing "Integer" with name x gives
        // "Integer x".
        return new StringCatter(
            (StringCatter) context.childDecorated(i_te).synthesized(
                Init.kix_pp__ON__kix_TypeExpr), new StringCatter(
                new StringCatter(" "),
                ((TerminalRecord) context.childAsIs(i_n)).lexeme));
      }
    };
    synthesizedAttributes[Init.kix_defs__ON__kix_Decl] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Always a one-element list. Its head is a Thunk for the pair, and its tail is a Thunk for
        // the empty list, so neither is built until demanded.
        return Pcons.invoke(new Object[] {
            new Thunk<Object>(context) {

              @Override
              public final Object doEval() {
                // Pairs the name lexeme with the whole decorated declaration rather than just its
                // type. Whoever holds the pair can then query any of this node's attributes, te
                // included.
                return new Ppair(
                    ((TerminalRecord) this.context.childAsIs(i_n)).lexeme,
                    this.context);
              }
            },
            new Thunk<Object>(context) {

              @Override
              public final Object doEval() {
                return Pnil.invoke(new Object[0]);
              }
            }});
      }
    };
    synthesizedAttributes[Init.kix_te__ON__kix_Decl] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Returns the decorated type child itself, not a computed type value. Callers query its
        // attributes as they need them.
        return context.childDecorated(i_te);
      }
    };
  }

  public static final NodeFactory<Pdecl> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<Pdecl> {

    @Override
    public final Pdecl invoke(final Object[] children) {
      return new Pdecl(children);
    }
  }
}
