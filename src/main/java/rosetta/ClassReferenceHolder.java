/*
 * Contract that exposes a Class object through getTargetClass and also extends Marker3.
 */
package rosetta;

public interface ClassReferenceHolder extends Marker3 {

    Class<?> getTargetClass();
}
