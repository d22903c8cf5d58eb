/*
 * An empty subclass whose state and behavior all come from DefaultStateHolder.
 */
package rosetta;

class BaseSupportHelper extends DefaultStateHolder {
}
