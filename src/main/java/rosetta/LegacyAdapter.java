/*
 * Package-private AdapterBase subclass adding no members or overrides.
 */
package rosetta;

class LegacyAdapter extends AdapterBase {}
