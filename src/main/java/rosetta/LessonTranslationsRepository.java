/*
 * Fetches a lesson's translations as an RxJava Single and reduces them to one string for a given
 * act and locale. The use case is queried by unit and lesson number, then the result is mapped and
 * errors are replaced through EmptyTranslationMapper. translationFor selects the act's map by
 * actId, and findAppropriateTranslation2 picks a value from it: the exact locale key first, then
 * the first key with the same language. Missing data at any step gives EMPTY_TRANSLATION instead
 * of null.
 */
package rosetta;

import java.util.Iterator;
import java.util.Map;

import rx.Single;

public final class LessonTranslationsRepository {

    /**
     * The result whenever no translation can be found, so callers never receive null.
     */
    private static final String EMPTY_TRANSLATION = "";
    private final LessonTranslationsRepository2 lessonTranslationsUseCase;

    public LessonTranslationsRepository(LessonTranslationsRepository2 lessonTranslationsUseCase) {
        Preconditions5.checkNotNull(lessonTranslationsUseCase, "getLessonTranslationsUseCase");
        this.lessonTranslationsUseCase = lessonTranslationsUseCase;
    }

    /**
     * The use-case request carries only unit and lesson number; actId and locale are applied
     * later, while mapping the result.
     */
    public Single<String> getLessonTranslation(Request request) {
        Preconditions5.checkNotNull(request, "request");
        Single<String> single = lessonTranslationsUseCase.getLessonTranslations(new LessonTranslationsRepository2.LessonTranslationRequest(request.getUnitNumber(), request.getLessonNumber()))
            .map(new LessonTranslationsMapFunction(request, this))
            .onErrorReturn(EmptyTranslationMapper.INSTANCE);
        // The long string is only the message reported if the built chain is null.
        Preconditions5.checkNotNullValue(single,
            "getLessonTranslationsUseCase\n            .execute(GetLessonTranslationsUseCase.Request(request.unitNumber, request.lessonNumber))\n            .map { lessonTranslations ->\n                val translations: Map<String, String>? = lessonTranslations?.actTranslations?.get(request.actId)\n                if (translations != null) findAppropriateTranslation(translations, request.localeLanguageIsoIdentifier) else EMPTY_TRANSLATION\n            }\n            .onErrorReturn { EMPTY_TRANSLATION }"
        );
        return single;
    }

    private static final String emptyOnError(Throwable it) {
        return EMPTY_TRANSLATION;
    }

    private final String findAppropriateTranslation2(
        Map<String, String> translations,
        String languageIsoIdentifier) {
        // The key is tested with containsKey rather than get, so a locale key present with a null
        // value returns "" at once. For example, requesting "en-US" when that key maps to null
        // never falls back to "en-GB".
        if (translations.containsKey(languageIsoIdentifier)) {
            String s = translations.get(languageIsoIdentifier);
            if (s == null) {
                s = "";
            }
            return s;

        }
        else {
            // Fall back to the first entry whose key has the same language
            Map.Entry translationEntry = null;
            // Entries are scanned in the map's own iteration order and the first match wins. When
            // several keys share a language, the map implementation decides which one is returned.
            Iterator iterator = translations.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                // Keys are compared by the result of LocaleTag.languageOf, not by the full
                // identifier.
                if (Preconditions5.areEqual(LocaleTag.languageOf(languageIsoIdentifier), LocaleTag.languageOf(key))) {
                    translationEntry = entry;
                    break;
                }
            }

            // Both "no matching key" and "matching key with a null value" end as
            // EMPTY_TRANSLATION.
            String value = translationEntry != null ? (String) translationEntry.getValue() : null;
            return value != null ? value : EMPTY_TRANSLATION;
        }
    }

    /**
     * Immutable lookup coordinates: unit and lesson select the data to load, and actId and locale
     * select the string within it.
     */
    public static final class Request {

        private final int unitNumber;
        private final int lessonNumber;
        private final long actId;
        private final String localeLanguageIsoIdentifier;

        public Request(int unitNumber, int lessonNumber, long actId,
            String localeLanguageIsoIdentifier) {
            // Only the locale is null-checked, because the numeric fields are primitives.
            Preconditions5.checkNotNull(localeLanguageIsoIdentifier, "localeLanguageIsoIdentifier");
            this.unitNumber = unitNumber;
            this.lessonNumber = lessonNumber;
            this.actId = actId;
            this.localeLanguageIsoIdentifier = localeLanguageIsoIdentifier;
        }

        public final long getActId() {
            return this.actId;
        }

        public final int getLessonNumber() {
            return this.lessonNumber;
        }

        public final String getLocaleLanguageIsoIdentifier() {
            return this.localeLanguageIsoIdentifier;
        }

        public final int getUnitNumber() {
            return this.unitNumber;
        }
    }


    /**
     * A null lessonTranslations, a null actTranslations map, or no entry for the act all return
     * EMPTY_TRANSLATION. The long actId is boxed to Long, so it matches the map's Long keys by
     * value.
     */
    private static final String translationFor(
        Request request,
        LessonTranslationsRepository repository,
        LessonTranslations lessonTranslations
    ) {
        Preconditions5.checkNotNull(request, "$request");
        Preconditions5.checkNotNull(repository, "this$0");

        Map<String, String> translations = null;

        if (lessonTranslations != null) {
            Map<Long, Map<String, String>> actTranslations = lessonTranslations.getActTranslations();
            if (actTranslations != null) {
                translations = actTranslations.get(request.getActId());
            }
        }

        if (translations != null) {
            return repository.findAppropriateTranslation2(translations, request.getLocaleLanguageIsoIdentifier());
        }
        return EMPTY_TRANSLATION;
    }

    /**
     * A public static entry point to translationFor, for use outside this class.
     */
    public static String findTranslation(
        Request request,
        LessonTranslationsRepository repository,
        LessonTranslations lessonTranslations
    ) {
        return translationFor(request, repository, lessonTranslations);
    }

    /**
     * The throwable is ignored, and the result is always EMPTY_TRANSLATION.
     */
    public static String emptyTranslation(Throwable throwable) {
        return emptyOnError(throwable);
    }
}
