package rosetta;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T t, T t2) {
		// Works only on Country; any other element type throws ClassCastException.
		return ComparableUtils.compareNatural(((Country) t).getName(), ((Country) t2).getName());
	}
}
