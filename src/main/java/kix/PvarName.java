/*
 * Variable-reference expression node whose only child is the name terminal; pp is its lexeme. The
 * errors and exprType attributes each look the lexeme up in the env attribute inherited by this
 * node, using Plookup. Each decorates the result in the current context and branches on whether it
 * is a Pjust or a Pnothing node. The lookup is repeated separately by each attribute, not shared.
 * The definitions live in static Lazy tables filled by initProductionAttributeDefinitions, which
 * must run before any attribute is read.
 */
package kix;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.TerminalRecord;
import common.Thunk;

import core.Pcons;
import core.Perror;
import core.Pjust;
import core.Pnil;
import core.Pnothing;

// Variable
public final class PvarName extends NExpr  {
	/**
	 * Position of the name terminal in the children array; pp and both lookups read the lexeme
	 * through this index.
	 */
	public static final int i_n = 0;

	public static final Class<?> [] childTypes = new Class<?> [] {
		common.TerminalRecord.class
	};

	public static final int num_local_attrs = kix.Init.count_local__ON__kix_varName;
	public static final String [] occurs_local = new String[num_local_attrs];
	public static final Lazy [] forwardInheritedAttributes 	= new Lazy[num_inh_attrs];
	public static final Lazy [] synthesizedAttributes 		= new Lazy[num_syn_attrs];
	/**
	 * One row per child; the single name terminal means only row 0 exists.
	 */
	public static final Lazy [][] childInheritedAttributes  = new Lazy[1][];
	public static final Lazy [] localAttributes 			= new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes 	= new Lazy[num_local_attrs][];

	public PvarName(final Object c_n) {
		this(new Object[] { c_n });
	}

	public PvarName(final Object[] children) {
		super(children);
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}

	@Override
	public Lazy [] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Lazy [] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	// This production does not forward
	public Node getForward(final DecoratedNode context) {
		return null;
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "kix:varName";
	}

	/**
	 * Fills static tables shared by all PvarName instances; getSynthesized returns null for any
	 * slot not set here.
	 */
	static void initProductionAttributeDefinitions() {
		// pp is the variable's lexeme
		synthesizedAttributes[kix.Init.kix_pp__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((TerminalRecord) context.childAsIs(i_n)).lexeme;
			}
		};

		// errors: none if the name is found in env, otherwise a "not defined" message
		synthesizedAttributes[kix.Init.kix_errors__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The anonymous PatternLazy works as a match over the decorated lookup result,
				// which it receives as scrutineeIter.
				return new PatternLazy<DecoratedNode, ConsCell>() {
					@Override
					public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						// Follows the forward chain until a node is a Pjust or a Pnothing; if the
						// chain reaches null with neither found, control falls through to the
						// Perror call.
						for (; scrutineeIter != null; scrutineeIter = scrutineeIter.forward()) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.undecorate();
							// A found name produces an empty error list.
							if (scrutineeNode instanceof Pjust) {
								return Pnil.invoke(new Object[0]);
							}
							if (scrutineeNode instanceof Pnothing) {
								// Builds a one-element list lazily: the first thunk yields the
								// message and the second yields the empty tail. For a name x the
								// message is "x is not defined. " followed by two newlines.
								return Pcons.invoke(new Object[] { new Thunk<Object>(context) {
									public final Object doEval() {
										return new StringCatter(((TerminalRecord) this.context.childAsIs(i_n)).lexeme,
												new StringCatter(" is not defined. \n\n"));
									}
								}, new Thunk<Object>(context) {
									public final Object doEval() {
										return Pnil.invoke(new Object[0]);
									}
								} });
							}
						}
						// Reached only when nothing on the forward chain matched; the failure goes
						// through Perror, and the cast fixes the return type.
						return (ConsCell) Perror.invoke(new Object[] { new StringCatter("Error: pattern match failed at kix 'AbstractSyntax.sv', 132, 13\n") });
					}
				}.eval(context,
						Plookup.invoke(new Object[] { ((TerminalRecord) context.childAsIs(i_n)).lexeme,
						context.contextInheritedLazy(kix.Init.kix_env__ON__kix_Expr) }).decorate(context, (Lazy[]) null));
			}
		};

		// exprType: the pretty-printed type of the declaration found in env, or "" if undefined
		synthesizedAttributes[kix.Init.kix_exprType__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new PatternLazy<DecoratedNode, StringCatter>() {
					@Override
					public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						for (; scrutineeIter != null; scrutineeIter = scrutineeIter.forward()) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.undecorate();
							if (scrutineeNode instanceof Pjust) {
								// Child 0 of the Pjust is the declaration that was found, so the
								// variable's type string comes from the pp of that declaration's
								// te attribute, not from this node.
								final DecoratedNode decl = (DecoratedNode) scrutinee.childAsIs(0);
								return (StringCatter) ((DecoratedNode) decl
										.synthesized(kix.Init.kix_te__ON__kix_Decl))
										.synthesized(kix.Init.kix_pp__ON__kix_TypeExpr);
							}
							// An undefined name yields an empty type string; the error message for
							// it comes from the errors attribute instead.
							if (scrutineeNode instanceof Pnothing) {
								return new StringCatter("");
							}
						}
						// Same fallback as in errors: no Pjust or Pnothing on the chain means the
						// match failed.
						return (StringCatter) Perror.invoke(new Object[] { new StringCatter("Error: pattern match failed at kix 'AbstractSyntax.sv', 136, 15\n") });
					}
				}.eval(context,
						Plookup.invoke(new Object[] { ((TerminalRecord) context.childAsIs(i_n)).lexeme,
						context.contextInheritedLazy(kix.Init.kix_env__ON__kix_Expr) }).decorate(context, (Lazy[]) null));
			}
		};
	}

	/**
	 * Shared factory that builds a node from a prepared children array, the same route as the
	 * array constructor.
	 */
	public static final NodeFactory<PvarName> factory = new Factory();

	public static final class Factory extends NodeFactory<PvarName> {
		@Override
		public PvarName invoke(final Object[] children) {
			return new PvarName(children);
		}
	}
}
