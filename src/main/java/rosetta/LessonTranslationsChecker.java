package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.Single;

/**
 * Answers whether translations exist for a unit and lesson in the user's locale. A feature check
 * gates the repository lookup.
 */
public final class LessonTranslationsChecker {
    private final ValueSingleProvider localeUseCase;
    private final TranslationFeatureChecker featureFlagUseCase;
    private final LessonTranslationsRepository2 lessonTranslationsUseCase;

    /**
     * Plain unit and lesson pair. Its values go into the repository request without any range
     * checks.
     */
    public static final class Request {
        private final int unitNumber;
        private final int lessonNumber;

        public Request(int unitNumber, int lessonNumber) {
            this.unitNumber = unitNumber;
            this.lessonNumber = lessonNumber;
        }

        public final int getLessonNumber() {
            return this.lessonNumber;
        }

        public final int getUnitNumber() {
            return this.unitNumber;
        }
    }

    public LessonTranslationsChecker(ValueSingleProvider getLocaleUseCase,
                                    TranslationFeatureChecker isLessonTranslationsFeatureEnabledUseCase,
                                    LessonTranslationsRepository2 getLessonTranslationsUseCase) {
        Intrinsics.checkNotNullParameter(getLocaleUseCase, "getLocaleUseCase");
        Intrinsics.checkNotNullParameter(isLessonTranslationsFeatureEnabledUseCase, "isLessonTranslationsFeatureEnabledUseCase");
        Intrinsics.checkNotNullParameter(getLessonTranslationsUseCase, "getLessonTranslationsUseCase");

        this.localeUseCase = getLocaleUseCase;
        this.featureFlagUseCase = isLessonTranslationsFeatureEnabledUseCase;
        this.lessonTranslationsUseCase = getLessonTranslationsUseCase;
    }

    /**
     * When the feature is off this emits false without touching the repository. When it is on, it
     * fetches the lesson's translations and maps them to a locale match.
     */
    static final Single loadAvailabilityTranslations(LessonTranslationsChecker lessonTranslationsChecker, 
                                                            Request request, 
                                                            String languageCountry, 
                                                            Boolean featureAvailable) {
        Intrinsics.checkNotNullParameter(lessonTranslationsChecker, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullExpressionValue(featureAvailable, "featureAvailableForUserType");

        if (featureAvailable.booleanValue()) {
            return lessonTranslationsChecker.lessonTranslationsUseCase.getLessonTranslations(
                new LessonTranslationsRepository2.LessonTranslationRequest(
                    request.getUnitNumber(), 
                    request.getLessonNumber()
                )
            ).map(new SourceLoadFunction(lessonTranslationsChecker, languageCountry));
        }

        return Single.just(Boolean.FALSE);
    }

    /**
     * Queries the feature flag on every call and then continues through FlagMapper with the same
     * request and locale identifier.
     */
    static final Single loadTranslations(LessonTranslationsChecker lessonTranslationsChecker, 
                                                Request request, 
                                                String languageCountry) {
        Intrinsics.checkNotNullParameter(lessonTranslationsChecker, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");

        return lessonTranslationsChecker.featureFlagUseCase.isTranslationFeatureAvailable()
            .flatMap(new FlagMapper(lessonTranslationsChecker, request, languageCountry));
    }

    /**
     * The order is locale, then feature flag, then repository, because the dashed locale
     * identifier is needed later to compare against translation keys. An error in an earlier stage
     * ends the Single before later stages run.
     */
    public Single<Boolean> isTranslationAvailable(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Single single = this.localeUseCase.getValue()
            .map(LocaleDashMapper.INSTANCE)
            .flatMap(new SourceLookup(this, request));

        Intrinsics.checkNotNullExpressionValue(single, 
            "getLocaleUseCase\n            .execute()\n            .map { locale -> locale.dashedLocale }\n            .flatMap { languageCountryIdentifier ->\n                isLessonTranslationsFeatureEnabledUseCase\n                    .execute()\n                    .flatMap { featureAvailableForUserType ->\n                        if (featureAvailableForUserType) {\n                            getLessonTranslationsUseCase\n                                .execute(GetLessonTranslationsUseCase.Request(request.unitNumber, request.lessonNumber))\n                                .map { lessonTranslations -> translationsForLocaleExists(lessonTranslations, languageCountryIdentifier) }\n                        } else {\n                            Single.just(false)\n                        }\n                    }\n            }");
        return single;
    }

    static final String getLocaleCode(LocaleTag locale) {
        return locale.tag;
    }

    /**
     * Returns false for null translations, a null act map, no selected entry or an empty key set.
     * Only the one inner map that CollectionsKt.D picks from the values is examined, and other
     * acts' keys are ignored.
     */
    private final boolean translationsExistForLocale(LessonTranslations translations, String languageCountry) {
        Set keys = null;
        Collection values;
        Map<Long, Map<String, String>> actTranslations;
        if (translations != null && (actTranslations = translations.getActTranslations()) != null) {
            values = actTranslations.values();
        } else {
            values = null;
        }
        
        if (values != null) {
            Map firstTranslation = (Map) CollectionsKt.firstOrNull(values);
            if (firstTranslation != null) {
                keys = firstTranslation.keySet();
            }
        }

        boolean matchLanguage = false;
        // Both the key and the requested identifier go through LocaleTag.languageOf before
        // comparison, so the full identifiers need not be equal. The loop stops at the first
        // match.
        if (keys != null && !(keys instanceof Collection && keys.isEmpty())) {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(
                    LocaleTag.languageOf((String) it.next()), 
                    LocaleTag.languageOf(languageCountry)
                )) {
                    matchLanguage = true;
                    break;
                }
            }
        }

        return matchLanguage;
    }

    static final Boolean isLocaleAvailable(LessonTranslationsChecker lessonTranslationsChecker, 
                                                String languageCountry, 
                                                LessonTranslations translations) {
        Intrinsics.checkNotNullParameter(lessonTranslationsChecker, "this$0");
        Intrinsics.checkNotNullExpressionValue(languageCountry, "languageCountryIdentifier");
        
        return lessonTranslationsChecker.translationsExistForLocale(translations, languageCountry);
    }

    // Static access to the private steps above for the RxJava function classes
    public static String localeCodeOf(LocaleTag locale) {
        return getLocaleCode(locale);
    }

    public static Single translationsFor(LessonTranslationsChecker checker, Request request, String languageCountry) {
        return loadTranslations(checker, request, languageCountry);
    }

    public static Single availabilityTranslationsFor(LessonTranslationsChecker checker, Request request, String languageCountry, Boolean availability) {
        return loadAvailabilityTranslations(checker, request, languageCountry, availability);
    }

    public static Boolean localeAvailable(LessonTranslationsChecker checker, String languageCountry, LessonTranslations translations) {
        return isLocaleAvailable(checker, languageCountry, translations);
    }
}
