package rosetta;

/**
 * The base of LegacyAdapter.
 */
class AdapterBase {
}
