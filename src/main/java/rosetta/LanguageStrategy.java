package rosetta;

import java.util.Set;

/**
 * Chooses the language (script) of a piece of content and estimates, from the length of its
 * audio, how many minutes it takes; LanguageResolver implements it.
 */
public interface LanguageStrategy {

    CourseRequest createResult(LanguageRequest request, String selectedLanguage);

    Set<String> emptyLanguageSet();

    /** Whole minutes, at least 1, for content in this language and script whose audio lasts the given milliseconds. */
    int estimateDuration(String languageCode, String scriptCode, long unitTimeEstimateMillis);

    String selectLocale(LanguageRequest request, String selectedLanguage, String courseLanguage);
}
