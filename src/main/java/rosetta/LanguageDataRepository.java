package rosetta;

import java.util.Set;

/**
 * Builds the language data (CourseRequest) for the language LanguageResolver has chosen.
 */
public interface LanguageDataRepository {

    CourseRequest create(String languageCode, String language, Set<String> options);
}
