package rosetta;

/**
 * The base of the maps facade that MapSequences extends; none of its members is called here.
 */
class MapExtensionsBase {
}
