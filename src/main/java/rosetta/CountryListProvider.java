/*
 * Builds a list of every ISO country code known to the JVM, one Country per code, named in the
 * current default locale and sorted by that name. The PhoneStateProvider argument is only
 * null-checked and is not kept.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.utils.PhoneStateProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CountryListProvider implements CountryProvider {

	public CountryListProvider(PhoneStateProvider telephonyManagerWrapper) {
		Intrinsics.checkNotNullParameter(telephonyManagerWrapper, "telephonyManagerWrapper");
	}

	@Override
	public List<Country> getCountries() {
		Locale locale = Locale.getDefault();
		Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
		return buildCountryList(locale);
	}

	private List<Country> buildCountryList(Locale locale) {
		String[] isoCountryCodes = Locale.getISOCountries();
		// Presized to the number of codes, since exactly one Country is added per code.
		List list = new ArrayList(isoCountryCodes.length);
		Intrinsics.checkNotNullExpressionValue(isoCountryCodes, "isoCountryCodes");
		for (String isoCountryCode : isoCountryCodes) {
			// A locale with an empty language and only a country makes getDisplayName give just
			// the country name in the target locale; for example, code DE shown in an English
			// locale gives Germany.
			Locale countryLocale = new Locale("", isoCountryCode);
			Intrinsics.checkNotNullExpressionValue(isoCountryCode, "isoCountryCode");
			String displayName = countryLocale.getDisplayName(locale);
			Intrinsics.checkNotNullExpressionValue(displayName, "countryLocale.getDisplayName(locale)");
			list.add(new Country(isoCountryCode, displayName));
		}
		// NameComparator orders by Country name through ComparableUtils.compareNatural; sortedWith
		// returns a new sorted list and does not sort in place.
		return CollectionsKt.sortedWith(list, new NameComparator<>());
	}
}
