package rosetta;

import java.util.List;

import rx.Single;

/**
 * The countries a user can pick at registration, read from the country provider when subscribed.
 */
public final class CountryRepository {
    private final CountryProvider countryProvider;

    public CountryRepository(CountryProvider countryProvider) {
        this.countryProvider = countryProvider;
    }

    public Single<List<Country>> getCountries() {
        return Single.fromCallable(countryProvider::getCountries);
    }
}
