package com.galneno.ui.register;

import com.galneno.core.PresenterView;

/**
 * Presenter for the country picker dialog, attached to a CountriesView.
 */
public interface CountriesPresenter extends PresenterView<CountriesView> {

    /**
     * Fetches the list of countries prompting the respective view to display it.
     *
     * @param availableCountryName The name of the country to be marked as selected.
     */
    void loadCountries(String availableCountryName);

    /**
     * Hands the selected country to the view and closes it.
     *
     * @param country The selected country.
     */
    void saveCountry(CountryItem country);
}
