/*
 * Implements the ResponseMarker type while declaring no fields or methods of its own.
 */
package rosetta;

public final class NoopResponseMarker implements ResponseMarker {
}
