/*
 * Empty interface that declares no methods, constants or nested types.
 */
package rosetta;

public interface Marker {
}
