// Stand-in for the attribute-grammar runtime: written here from its callers, no registry serves it.
package common;

/** A pattern match over a scrutinee of type S, giving an R. */
public interface PatternLazy<S, R> {
  R eval(DecoratedNode context, S scrutinee);
}
