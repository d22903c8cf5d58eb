/*
 * Contract for objects that report a string identifier through getId.
 */
package rosetta;

public interface Identifiable {
    String getId();
}
