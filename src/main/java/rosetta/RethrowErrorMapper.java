/*
 * Shared Rx error function that passes every Throwable it receives to Rx.rethrowError; apply never
 * returns normally.
 */
package rosetta;

final class RethrowErrorMapper implements Rx.ErrorFunction {

	private static final RethrowErrorMapper INSTANCE = new RethrowErrorMapper();

	private RethrowErrorMapper() {
	}

	public static Rx.ErrorFunction getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(final Object error) {
		Rx.rethrowError((Throwable) error);
		throw null;
	}
}
