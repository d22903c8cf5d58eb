/*
 * Serves the provider's locale key wrapped in an RxJava Single.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class TranslationLocaleSource {
    private final LocaleProvider localeProvider;

    public TranslationLocaleSource(LocaleProvider localeProvider) {
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.localeProvider = localeProvider;
    }

    public Single<String> getTranslationLocale() {
        // The key is read once, when this method is called and not at subscription, so every
        // subscriber to the returned Single gets that same value.
        Single<String> just = Single.just(this.localeProvider.getLocaleKey());
        Intrinsics.checkNotNullExpressionValue(just, "just(localeProvider.translationLocale)");
        return just;
    }
}
