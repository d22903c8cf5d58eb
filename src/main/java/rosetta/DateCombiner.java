/*
 * Stateless two-argument function that sets a Date on a ContentItem.Builder and returns what
 * date() returns, shared through the single INSTANCE.
 */
package rosetta;

import java.util.Date;

import rx.functions.Func2;

public final class DateCombiner implements Func2 {
	public static final DateCombiner INSTANCE = new DateCombiner();

	private DateCombiner() {
	}

	@Override
	public final Object call(Object builder, Object date) {
		return ((ContentItem.Builder) builder).date((Date) date);
	}
}
