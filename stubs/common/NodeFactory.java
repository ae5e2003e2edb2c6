// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** Builds a production's node from its children. */
public abstract class NodeFactory<T> {
  public abstract T invoke(Object[] children);
}
