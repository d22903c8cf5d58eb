package com.galneno.ui.register;

import com.galneno.core.BaseView;

import java.util.List;

import rosetta.Country;

/**
 * Defines the contract to be implemented by the countries picker implementation.
 */
public interface CountriesView extends BaseView {

    /**
     * Prompts the View to display the provided list of countries.
     *
     * @param countries The countries to be displayed.
     */
    void showCountries(List<CountryItem> countries);

    /**
     * Returns the selected country to the target fragment,
     * which is responsible for handling it.
     *
     * @param country The country selected by the user.
     */
    void returnSelectedCountry(Country country);

    /**
     * Closes the view.
     */
    void close();
}
