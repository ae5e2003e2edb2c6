// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** An attribute definition, evaluated in the context of the node that defines it. */
public interface Lazy {
  Object eval(DecoratedNode context);
}
