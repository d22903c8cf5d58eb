/*
 * Loads countries from the repository, converts them to unselected CountryItems, marks the one
 * whose name matches the requested name, and pushes the list to the attached view. Errors are only
 * logged. Saving turns the chosen item back into a Country, returns it to the view and closes the
 * view, and does nothing when no view is attached. The load subscription is registered with
 * BasePresenter through addSubscription.
 */
package com.galneno.ui.register;

import android.text.TextUtils;
import android.util.Log;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.ArrayList;
import java.util.List;

import rosetta.AnalyticsTracker2;
import rosetta.Country;
import rosetta.CountryRepository;
import rosetta.OnlineStatusProvider;
import rosetta.Stream;

import rx.Scheduler;

public final class CountriesPresenterImpl extends BasePresenter<CountriesView> implements CountriesPresenter {

    private final CountryRepository countryRepository;

    public CountriesPresenterImpl(
        OnlineStatusProvider onlineStatusProvider,
        CountryRepository countryRepository,
        Scheduler subscribeScheduler,
        Scheduler observeScheduler,
        RetryScheduler retryScheduler,
        ResourceProvider resourceProvider,
        AnalyticsTracker2 analyticsTracker) {
        super(
                onlineStatusProvider,
                subscribeScheduler,
                observeScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker);
        this.countryRepository = countryRepository;
    }

    private void logError(Throwable error) {
        // Nothing is logged for an error whose localized message is null or empty.
        if (!TextUtils.isEmpty(error.getLocalizedMessage())) {
            Log.e(CountriesPresenterImpl.class.getSimpleName(), error.getLocalizedMessage());
        }
    }

    private List<CountryItem> markSelected(List<CountryItem> countries, String availableCountryName) {
        // Marks every item whose name equals the given name, so two items with that name would
        // both be flagged. A null name matches nothing, because equals(null) is false. Mutates and
        // returns the same list.
        Stream.of(countries).forEach(country -> {
            if (country.getCountryName().equals(availableCountryName)) {
                country.setSelected(true);
            }
        });
        return countries;
    }

    private List<CountryItem> toCountryItems(List<Country> countries) {
        List<CountryItem> countryItems = new ArrayList<>(countries.size());
        for (Country independentCountry : countries) {
            // Every item starts unselected; markSelected sets the flag afterwards.
            countryItems.add(new CountryItem(independentCountry.getName(), independentCountry.getCode(), false));
        }
        return countryItems;
    }

    private void displayCountries(List<CountryItem> countries) {
        withView(view -> view.showCountries(countries));
    }

    @Override
    public void loadCountries(String availableCountryName) {
        // Both map steps run before subscribe, so the view only ever receives items that are
        // already marked. A failure anywhere in the chain goes to logError, and the view never
        // gets a list.
        addSubscription(
                countryRepository.getCountries()
                        .map(this::toCountryItems)
                        .map(countries -> markSelected(countries, availableCountryName))
                        .subscribe(this::displayCountries, this::logError));
    }

    @Override
    public void saveCountry(CountryItem country) {
        final CountriesView view = getView();

        if (view != null) {
            // Country takes the code first and then the name, the reverse of CountryItem's
            // constructor order.
            final Country independentCountry =
                    new Country(
                            country.getCountryCode(), country.getCountryName()
                    );
            view.returnSelectedCountry(independentCountry);
            view.close();
        }
    }
}
