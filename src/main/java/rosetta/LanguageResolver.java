/*
 * Picks a usable language for a course request and estimates durations in minutes. selectLocale
 * prefers the selected language, then a course language, then the request's default. createResult
 * calls it with no course language and asks the repository to build the request. estimateDuration
 * scales a millisecond estimate by a factor that isSpaced chooses from a language code and a
 * script.
 */
package rosetta;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LanguageResolver implements LanguageStrategy {

    /**
     * One minute in milliseconds, 60000, kept as a float so that the divisions below are done in
     * floating point.
     */
    private static final float MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private final LanguageDataRepository repository;

    public LanguageResolver(final LanguageDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public CourseRequest createResult(LanguageRequest request, String selectedLanguage) {
        // With a null course language, the result is the selected language if it is available, and
        // the default otherwise.
        String validLanguage = selectLocale(request, selectedLanguage, null);
        String languageCode = request.languageCodeFor(validLanguage);
        return repository.create(languageCode, validLanguage, request.options);
    }

    @Override
    public Set<String> emptyLanguageSet() {
        // Each call returns a new empty set that the caller may change.
        return new HashSet<>(Arrays.asList());
    }

    @Override
    public int estimateDuration(String languageCode, String scriptCode, long unitTimeEstimateMillis) {
        int estimate;
        if (isSpaced(languageCode, scriptCode)) {
            // For example, 60000 ms gives 4.0 * 60000 / 60000 = 4; on the other branch the factor
            // gives 4.5, which rounds to 5.
            estimate = Math.round(4.0f * unitTimeEstimateMillis / MINUTE_MILLIS);
        } else {
            estimate = Math.round(4.5f * unitTimeEstimateMillis / MINUTE_MILLIS);
        }
        // Results below 1, such as the 0 from a zero estimate, are raised to 1.
        return Math.max(1, estimate);
    }

    @Override
    public String selectLocale(LanguageRequest request, String selectedLanguage, String courseLanguage) {
        if (request.isAvailable(selectedLanguage)) {
            return selectedLanguage;
        } else if (courseLanguage != null && request.isAvailable(courseLanguage)) {
            return courseLanguage;
        } else {
            return request.defaultLanguage();
        }
    }

    public boolean isSpaced(String languageCode, String scriptCode) {
        // A null languageCode throws a NullPointerException in this switch.
        switch (languageCode) {
            case "JPN":
            case "ja-JP":
                // These codes return true only for this exact script name; a null script gives
                // false.
                return "Romaji".equals(scriptCode);
            case "CHI":
            case "zh-CN":
                return "Pinyin".equals(scriptCode);
            case "ARA":
            case "ar":
            case "FAR":
            case "fa-IR":
            case "HEB":
            case "he-IL":
            case "KOR":
            case "ko":
            case "ko-KR":
            case "RUS":
            case "ru":
            case "ru-RU":
            case "VIE":
            case "vi":
            case "vi-VN":
            case "TGL":
            case "tl":
            case "tl-PH":
            case "HIN":
            case "hi":
            case "hi-IN":
            case "GRK":
            case "el":
            case "el-GR":
            case "TUR":
            case "tr":
            case "tr-TR":
                return false;
            // Any code not listed above, including an unknown one, returns true.
            default:
                return true;
        }
    }
}
