/*
 * Names the two gradient kinds, linear and radial.
 */
package rosetta;

public enum GradientType {
    LINEAR,
    RADIAL
}
