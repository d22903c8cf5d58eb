/*
 * Null check that throws a NullPointerException without a message and otherwise returns its
 * argument.
 */
package rosetta;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class Preconditions {
  @NonNullDecl
  public static <T> T requireNonNull(@NonNullDecl T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
