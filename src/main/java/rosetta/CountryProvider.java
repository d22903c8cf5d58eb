package rosetta;

import java.util.List;

/**
 * Lists the countries a user can pick.
 */
public interface CountryProvider {
    List<Country> getCountries();
}
