/*
 * Abstract base holding width and height integers for subclasses.
 */
package rosetta;

public abstract class AbstractIntPair {
	protected int width;
	protected int height;
}
