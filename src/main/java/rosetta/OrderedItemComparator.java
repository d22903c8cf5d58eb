/*
 * Orders language view models: null items last, current languages first, then by the rank of each
 * uppercased identifier in orderedList, then by identifier.
 */
package rosetta;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class OrderedItemComparator implements Comparator<LanguageViewModel> {
	private Map<String, Integer> orderedList = OrderLanguagesExperiment.Order.BASE.getOrderedList();

	private int compareByOrder(String foo, String bar) {
		// Keys are uppercased with the English locale, so the map needs uppercase keys for a
		// lookup to match.
		Integer fooValue = orderedList.get(foo.toUpperCase(Locale.ENGLISH));
		Integer barValue = orderedList.get(bar.toUpperCase(Locale.ENGLISH));
		if (fooValue == barValue) return 0;
		// An identifier without a rank sorts after every ranked one, and two unranked identifiers
		// tie here.
		if (fooValue == null) return 1;
		if (barValue == null) return -1;
		return fooValue.compareTo(barValue);
	}

	// The current language first, then the configured language order, then by identifier.
	@Override
	public int compare(LanguageViewModel foo, LanguageViewModel bar) {
		if (foo == bar) return 0;
		if (foo == null) return 1;
		if (bar == null) return -1;

		// The arguments are swapped so the current language (true) comes before the rest.
		int favoriteCompare = Boolean.compare(bar.isCurrent, foo.isCurrent);
		if (favoriteCompare != 0) return favoriteCompare;

		// The rank comparison is skipped when either identifier is null, so the decision falls to
		// the identifier comparison.
		int codeCompare = (foo.languageIdentifier == null || bar.languageIdentifier == null) ? 0 : compareByOrder(foo.languageIdentifier.toUpperCase(Locale.ENGLISH), bar.languageIdentifier.toUpperCase(Locale.ENGLISH));
		if (codeCompare != 0) return codeCompare;

		String fooId = foo.languageIdentifier;
		String barId = bar.languageIdentifier;
		if (TextUtils.equals(fooId, barId)) return 0;
		// A null identifier sorts before non-null ones, unlike a null item, which sorts last.
		if (fooId == null) return -1;
		if (barId == null) return 1;
		return fooId.compareTo(barId);
	}

	/**
	 * Replaces the rank map for all later comparisons; the default map comes from
	 * OrderLanguagesExperiment.Order.BASE.
	 */
	public void setOrderedList(Map<String, Integer> orderedList) {
		this.orderedList = orderedList;
	}
}
