/*
 * A predicate that is true when a LessonTranslationsResponse's id equals the language identifier
 * fixed at construction.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonTranslationMapper implements Func1 {
    public final String languageIsoIdentifier;

    public LessonTranslationMapper(String languageIsoIdentifier) {
        this.languageIsoIdentifier = languageIsoIdentifier;
    }

    @Override
    public final Object call(Object o) {
        // Any argument that is not a LessonTranslationsResponse fails the cast and throws.
        return ((LessonTranslationsResponse) o).getId().equals(this.languageIsoIdentifier);
    }
}
