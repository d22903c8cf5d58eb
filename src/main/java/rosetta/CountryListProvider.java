package rosetta;

import com.galneno.core.utils.PhoneStateProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CountryListProvider implements CountryProvider {

	/**
	 * The wrapper is only checked for null and is not kept.
	 */
	public CountryListProvider(PhoneStateProvider telephonyManagerWrapper) {
		Preconditions5.checkParameterNotNull(telephonyManagerWrapper, "telephonyManagerWrapper");
	}

	@Override
	public List<CountryItem> getCountries() {
		Locale locale = Locale.getDefault();
		Preconditions5.checkValueNotNull(locale, "getDefault()");
		return buildCountryList(locale);
	}

	private List<CountryItem> buildCountryList(Locale locale) {
		String[] isoCountryCodes = Locale.getISOCountries();
		List list = new ArrayList(isoCountryCodes.length);
		Preconditions5.checkValueNotNull(isoCountryCodes, "isoCountryCodes");
		for (String isoCountryCode : isoCountryCodes) {
			// A locale with only a country makes the display name the country name alone, given in
			// the language of the default locale.
			Locale countryLocale = new Locale("", isoCountryCode);
			Preconditions5.checkValueNotNull(isoCountryCode, "isoCountryCode");
			String displayName = countryLocale.getDisplayName(locale);
			Preconditions5.checkValueNotNull(displayName, "countryLocale.getDisplayName(locale)");
			list.add(new CountryItem(isoCountryCode, displayName));
		}
		// The list is sorted by display name, not by ISO code.
		return CollectionsKt.sortedWith(list, new NameComparator<>());
	}
}
