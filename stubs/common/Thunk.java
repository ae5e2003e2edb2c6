// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** A delayed value, computed at most once, in the context it was made in. */
public abstract class Thunk<T> {
  protected final DecoratedNode context;
  private boolean evaluated;
  private T value;

  public Thunk(final DecoratedNode context) {
    this.context = context;
  }

  public abstract T doEval();

  public final T eval() {
    if (!evaluated) {
      value = doEval();
      evaluated = true;
    }
    return value;
  }

  /** The value of o, forcing it first where it is a Thunk. */
  public static Object demand(final Object o) {
    return o instanceof Thunk ? ((Thunk<?>) o).eval() : o;
  }
}
