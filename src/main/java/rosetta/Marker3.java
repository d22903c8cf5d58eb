/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package rosetta;

public interface Marker3 {
}
