// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/**
 * An undecorated tree node: a production's children and its attribute tables. Productions override
 * the getters; a node that defines none (as core's Pjust and Pnothing) keeps these defaults.
 */
public abstract class Node {
  final Object[] children;

  protected Node(final Object[] children) {
    this.children = children;
  }

  /** This node in the context of its parent, with the inherited attributes that it hands down. */
  public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited) {
    return new DecoratedNode(this, parent, inherited);
  }

  public Lazy getSynthesized(final int key) {
    return null;
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return null;
  }

  public Node getForward(final DecoratedNode context) {
    return null;
  }

  public Lazy getForwardInheritedAttributes(final int key) {
    return null;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return null;
  }

  public Lazy getLocal(final int key) {
    return null;
  }

  public int getNumberOfLocalAttrs() {
    return 0;
  }

  public String getNameOfLocalAttr(final int index) {
    return null;
  }

  public String getName() {
    return getClass().getName();
  }
}
