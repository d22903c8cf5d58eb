/*
 * Exposes two string names for a described class: a class name and a type name.
 */
package rosetta;

public interface ClassDescriptor {
    String className();

    String typeName();
}
