package rosetta;

/**
 * The host's network identity.
 */
interface NetworkInfo {
    String getHardwareAddress();
}
