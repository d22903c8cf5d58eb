package rosetta;

import rx.functions.Func1;

/**
 * A locale as its dashed tag ("es-MX"), the form translation keys use.
 */
public final class LocaleDashMapper implements Func1<LocaleTag, String> {
    public static final LocaleDashMapper INSTANCE = new LocaleDashMapper();

    private LocaleDashMapper() {
    }

    @Override
    public String call(LocaleTag locale) {
        return LessonTranslationsChecker.getLocaleCode(locale);
    }
}
