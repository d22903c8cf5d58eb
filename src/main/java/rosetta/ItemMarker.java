/*
 * Declares an interface with no members.
 */
package rosetta;

public interface ItemMarker {
}
