package rosetta;

/**
 * The base of DefaultStateHolder.
 */
class StateHolder {
}
