// Stand-in for the attribute-grammar runtime's standard library: written here from its callers, no registry serves it.
package core;

/** Stops the evaluation with its message. */
public final class Perror {
  public static Object invoke(final Object[] args) {
    throw new RuntimeException(args[0].toString());
  }
}
