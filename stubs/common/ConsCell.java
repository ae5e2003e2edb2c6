// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** A cell of a lazy list: head and tail may be Thunks, forced when read. */
public final class ConsCell {
  public static final ConsCell nil = new ConsCell(null, null);

  private final Object head;
  private final Object tail;

  public ConsCell(final Object head, final Object tail) {
    this.head = head;
    this.tail = tail;
  }

  public boolean isNil() {
    return this == nil;
  }

  public Object head() {
    return Thunk.demand(head);
  }

  public ConsCell tail() {
    return (ConsCell) Thunk.demand(tail);
  }
}
