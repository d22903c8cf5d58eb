package rosetta;

import rx.Single;

/**
 * Wraps the source's locale in a {@link Single}.
 */
public final class ValueSingleProvider {

    private final LocaleProvider source;

    public ValueSingleProvider(LocaleProvider source) {
        this.source = source;
    }

    public Single<LocaleTag> getValue() {
        // Single.just reads the locale when getValue is called, not when the Single is subscribed.
        return Single.just(source.getCurrentLocale());
    }

}
