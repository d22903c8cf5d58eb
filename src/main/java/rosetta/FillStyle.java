package rosetta;

/**
 * A fill style decoded from SWF data (solid, gradient, focal gradient, bitmap and their morph forms).
 */
public interface FillStyle {
}
