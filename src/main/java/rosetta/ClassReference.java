/*
 * Wraps a Java Class as a JClassContainer. Equality and hashCode depend only on the wrapped class,
 * so two references to the same class are equal. toString adds a note that Kotlin reflection is
 * unavailable.
 */
package rosetta;

public final class ClassReference implements JClassContainer {
  private final Class<?> jClass;

  /**
   * Both arguments are checked for null before the class is stored.
   */
  public ClassReference(Class<?> jClass, String moduleName) {
    Preconditions5.checkNotNullParameter(jClass, "jClass");
    Preconditions5.checkNotNullParameter(moduleName, "moduleName");
    this.jClass = jClass;
  }

  @Override
  public Class<?> getTargetClass() {
    return this.jClass;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClassReference
        && Preconditions5.areEqual(getTargetClass(), ((ClassReference)other).getTargetClass());
  }

  @Override
  public int hashCode() {
    return getTargetClass().hashCode();
  }

  @Override
  public String toString() {
    return getTargetClass().toString() + " (Kotlin reflection is not available)";
  }
}
