/*
 * Empty marker interface. Implementers such as ArrayIterator tag themselves as read-only without
 * adding methods.
 */
package rosetta;

public interface ReadOnlyMarker {
}
