/*
 * Reading begin$ initializes EmptyHolder by touching its INSTANCE field, and always yields true.
 */
package rosetta;

public interface Startup {

  boolean begin$ = begin$();

  static boolean begin$() {
    EmptyHolder emptyHolder = EmptyHolder.INSTANCE;
    return true;
  }
}
