/*
 * Integer-literal expression node whose single child, a terminal record, supplies the lexeme. Its
 * pp, errors and exprType attributes are Lazy thunks held in static tables indexed by attribute
 * numbers from kix.Init. initProductionAttributeDefinitions fills those tables and must run before
 * any attribute is read, because the getters only return the stored slots.
 */
package kix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.TerminalRecord;

import core.Pnil;

// Integer literal
public final class PintLit extends NExpr  {
	/**
	 * Position of the terminal child in the children array; the pp thunk reads the lexeme through
	 * this index.
	 */
	public static final int i_i = 0;

	public static final Class<?> [] childTypes = new Class<?> [] {
		common.TerminalRecord.class
	};

	public static final int num_local_attrs = kix.Init.count_local__ON__kix_intLit;
	public static final String [] occurs_local = new String[num_local_attrs];
	public static final Lazy [] forwardInheritedAttributes 	= new Lazy[num_inh_attrs];
	public static final Lazy [] synthesizedAttributes 		= new Lazy[num_syn_attrs];
	/**
	 * One row per child; the literal has a single terminal child, so only row 0 exists.
	 */
	public static final Lazy [][] childInheritedAttributes  = new Lazy[1][];
	public static final Lazy [] localAttributes 			= new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes 	= new Lazy[num_local_attrs][];

	public PintLit(final Object c_i) {
		this(new Object[] { c_i });
	}

	public PintLit(final Object[] children) {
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
		return "kix:intLit";
	}

	/**
	 * Writes into static arrays shared by every PintLit, so one call sets the definitions for all
	 * instances; any slot left unset makes getSynthesized return null.
	 */
	static void initProductionAttributeDefinitions() {
		// pp is the literal's lexeme
		synthesizedAttributes[kix.Init.kix_pp__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The lexeme is returned unchanged, so the printed form matches the source text
				// exactly.
				return ((TerminalRecord) context.childAsIs(i_i)).lexeme;
			}
		};

		// a literal has no errors
		synthesizedAttributes[kix.Init.kix_errors__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Pnil.invoke(new Object[0]);
			}
		};

		synthesizedAttributes[kix.Init.kix_exprType__ON__kix_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The type is a constant: every integer literal reports Integer whatever its
				// lexeme.
				return new StringCatter("Integer");
			}
		};
	}

	/**
	 * Shared factory that builds a node from a prepared children array, the same route as the
	 * array constructor.
	 */
	public static final NodeFactory<PintLit> factory = new Factory();

	public static final class Factory extends NodeFactory<PintLit> {
		@Override
		public PintLit invoke(final Object[] children) {
			return new PintLit(children);
		}
	}
}
