/*
 * Adds nothing to StateHolder; it is a concrete subclass with inherited behaviour only.
 */
package rosetta;

class DefaultStateHolder extends StateHolder {}
