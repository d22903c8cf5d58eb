package rosetta;

/**
 * Gives the device's country code.
 */
public interface CountryCodeSource {
    String getCountryCode();
}
