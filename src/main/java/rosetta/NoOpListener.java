/*
 * A ResponseMarker implementation that declares no fields or methods of its own.
 */
package rosetta;

public final class NoOpListener implements ResponseMarker {}
