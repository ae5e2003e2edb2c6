/*
 * Wraps a single declaration as a statement. It prints the declaration followed by ";" and passes
 * the declaration's defs up unchanged. Its errors come from looking up the declared name in the
 * inherited env with Plookup and pattern-matching the decorated result. A Pjust result gives one
 * "already declared" message, a Pnothing result gives no error, and any other shape raises Perror.
 * Equations sit in static tables filled by initProductionAttributeDefinitions.
 */
package kix;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;

import core.NPair;
import core.Pcons;
import core.Perror;
import core.Phead;
import core.Pjust;
import core.Pnil;
import core.Pnothing;

public final class PdeclStmt extends NStmt {
  public static final int i_d = 0;

  public static final Class<?>[] childTypes = {NDecl.class};

  public static final int num_local_attrs = Init.count_local__ON__kix_declStmt;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // One row sized for the declaration child's inherited attributes. This production defines no
    // entries in it, so none of the statement's env reaches the declaration.
    childInheritedAttributes[i_d] = new Lazy[NDecl.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public PdeclStmt(final Object d) {
    this(new Object[] { d });
  }

  public PdeclStmt(final Object[] children) {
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
    return "kix:declStmt";
  }

  static final void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.kix_pp__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // Statement form of the declaration, for example "Integer x" becomes "Integer x;".
        return new StringCatter(
            (StringCatter) context.childDecorated(i_d).synthesized(
                Init.kix_pp__ON__kix_Decl), new StringCatter(";"));
      }
    };
    synthesizedAttributes[Init.kix_errors__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        // An anonymous matcher that is applied at once to the decorated Plookup result.
        return new PatternLazy<DecoratedNode, ConsCell>() {

          @Override
          public final ConsCell eval(
              final DecoratedNode context,
              final DecoratedNode scrutineeIter) {
            // Tests the node, and if it is neither Pjust nor Pnothing, moves to its forward and
            // tests again, ending when forward() gives null.
            for (DecoratedNode scrutineeIter1 = scrutineeIter; scrutineeIter1 != null; scrutineeIter1 = scrutineeIter1
                .forward()) {
              final DecoratedNode scrutinee = scrutineeIter1;
              final Node scrutineeNode = scrutinee.undecorate();
              // The name already has an entry in env. This yields exactly one message, for example
              // "x is already declared.\n\n".
              if (scrutineeNode instanceof Pjust) {
                return Pcons.invoke(new Object[] {
                    new Thunk<Object>(context) {

                      @Override
                      public final Object doEval() {
                        // Recomputes the name the same way the lookup key is built, from the first
                        // component of the head of the declaration's defs.
                        return new StringCatter(
                            (StringCatter) ((NPair) Phead
                                .invoke(new Object[] {this.context
                                    .childSynthesizedLazy(
                                        i_d,
                                        Init.kix_defs__ON__kix_Decl)}))
                                    .decorate(this.context, (Lazy[]) null).synthesized(
                                        core.Init.core_fst__ON__core_Pair),
                            new StringCatter(
                                " is already declared.\n\n"));
                      }
                    },
                    new Thunk<Object>(context) {

                      @Override
                      public final Object doEval() {
                        return Pnil.invoke(new Object[0]);
                      }
                    }});
              } else {
                // No entry for the name, so the declaration is fine and the list is empty.
                if (scrutineeNode instanceof Pnothing) {
                  return Pnil.invoke(new Object[0]);
                }
              }
            }

            // Reached only when no node on the forward chain matched either case. It calls Perror
            // with a pattern-match-failure message, and the result is cast to ConsCell.
            return (ConsCell) (Perror
                .invoke(new Object[] {new StringCatter(
                    "Error: pattern match failed at kix 'AbstractSyntax.sv', 53, 13\n")}));
          }
        }
            .eval(
                context,
                Plookup
                    .invoke(new Object[] {
                        new Thunk<Object>(context) {

                          @Override
                          public final Object doEval() {
                            // The lookup key is the fst of the head pair of the declaration's
                            // defs. This relies on defs being non-empty, which Pdecl always
                            // satisfies with its one pair.
                            return ((NPair) Phead
                                .invoke(new Object[] {this.context
                                    .childSynthesizedLazy(i_d,
                                        Init.kix_defs__ON__kix_Decl)})).decorate(this.context, (Lazy[]) null).synthesized(
                                core.Init.core_fst__ON__core_Pair);
                          }
                        },
                        context.contextInheritedLazy(
                            Init.kix_env__ON__kix_Stmt)}).decorate(context, (Lazy[]) null));
      }
    };
    // Passes the declaration's defs up unchanged. Unlike assignments and blocks, this statement
    // reports the name it introduces.
    synthesizedAttributes[Init.kix_defs__ON__kix_Stmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_d).synthesized(
            Init.kix_defs__ON__kix_Decl);
      }
    };
  }

  public static final NodeFactory<PdeclStmt> factory =
      new Factory();

  public static final class Factory
      extends
        NodeFactory<PdeclStmt> {

    @Override
    public final PdeclStmt invoke(final Object[] children) {
      return new PdeclStmt(children);
    }
  }
}
