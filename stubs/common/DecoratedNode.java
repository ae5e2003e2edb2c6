// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

import java.util.HashMap;
import java.util.Map;

/**
 * A node in its place in the tree: the parent that decorated it and the inherited attributes that
 * parent handed down. Each attribute is evaluated at most once per decorated node.
 */
public final class DecoratedNode {
  private final Node self;
  private final DecoratedNode parent;
  private final Lazy[] inheritedAttributes;
  private final DecoratedNode[] decoratedChildren;
  private final Map<Integer, Object> synthesizedValues = new HashMap<>();
  private final Map<Integer, Object> inheritedValues = new HashMap<>();

  DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes) {
    this.self = self;
    this.parent = parent;
    this.inheritedAttributes = inheritedAttributes;
    this.decoratedChildren = new DecoratedNode[self.children.length];
  }

  public Node undecorate() {
    return self;
  }

  /** Child i as it was given, forced where it was handed in as a Thunk. */
  public Object childAsIs(final int i) {
    return Thunk.demand(self.children[i]);
  }

  /** Child i decorated here, with the production's inherited-attribute row for it. */
  public DecoratedNode childDecorated(final int i) {
    if (decoratedChildren[i] == null) {
      decoratedChildren[i] =
          ((Node) childAsIs(i)).decorate(this, self.getChildInheritedAttributes(i));
    }
    return decoratedChildren[i];
  }

  public Object synthesized(final int attribute) {
    if (!synthesizedValues.containsKey(attribute)) {
      synthesizedValues.put(attribute, self.getSynthesized(attribute).eval(this));
    }
    return synthesizedValues.get(attribute);
  }

  /** Inherited attribute as the parent defined it, evaluated in the parent's context. */
  public Object inherited(final int attribute) {
    if (!inheritedValues.containsKey(attribute)) {
      inheritedValues.put(attribute, inheritedAttributes[attribute].eval(parent));
    }
    return inheritedValues.get(attribute);
  }

  public Thunk<Object> childSynthesizedLazy(final int i, final int attribute) {
    return new Thunk<Object>(this) {
      @Override
      public Object doEval() {
        return context.childDecorated(i).synthesized(attribute);
      }
    };
  }

  public Thunk<Object> contextInheritedLazy(final int attribute) {
    return new Thunk<Object>(this) {
      @Override
      public Object doEval() {
        return context.inherited(attribute);
      }
    };
  }

  /** The node this one forwards to, decorated with the same inherited attributes, or null. */
  public DecoratedNode forward() {
    final Node forward = self.getForward(this);
    return forward == null ? null : forward.decorate(parent, inheritedAttributes);
  }
}
