package com.galneno.ui.register;

/**
 * Used internally by the Country Picker to display the available countries.
 * Holds the same data as {@link rosetta.Country} plus the selected state.
 */
public final class CountryItem {
    private final String countryName;
    private final String countryCode;

    /**
     * The only mutable field. The adapter and presenter flip it in place on shared instances.
     */
    private boolean selected;

    public CountryItem(String countryName, String countryCode, boolean selected) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.selected = selected;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
