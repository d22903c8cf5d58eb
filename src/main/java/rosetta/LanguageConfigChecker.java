/*
 * Checks a language and course configuration built from a text bundle, a language id, a course id
 * and an offline flag: one method decides whether navigation is allowed, another whether every
 * required piece is present.
 */
package rosetta;

public final class LanguageConfigChecker {
    public final String courseId;
    public final boolean isOffline;
    public final String languageId;
    public final TextBundle2 textBundle;

    public LanguageConfigChecker(TextBundle2 textBundle, String languageId, String courseId, boolean isOffline) {
        this.textBundle = textBundle;
        this.languageId = languageId;
        this.courseId = courseId;
        this.isOffline = isOffline;
    }

    private boolean isBlank(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * True with no description, when offline, or when the description starts with the FLUBER
     * value; startsWith runs only after hasCourseId proved bundle and description non-null.
     */
    public boolean canNavigate() {
        return !hasCourseId() || this.isOffline || this.textBundle.description.startsWith(RewardsProgram.FLUBER.getValue());
    }

    /**
     * Tests the bundle's description, not the courseId field; a null bundle or a null or empty
     * description gives false.
     */
    public boolean hasCourseId() {
        TextBundle2 textBundle2 = this.textBundle;
        return (textBundle2 == null || isBlank(textBundle2.description)) ? false : true;
    }

    /**
     * Needs subtitle, identifier, languageId and courseId all non-empty; the description is not
     * checked here.
     */
    public boolean isComplete() {
        TextBundle2 textBundle2 = this.textBundle;
        return (textBundle2 == null || isBlank(textBundle2.subtitle) || isBlank(this.textBundle.identifier) || isBlank(this.languageId) || isBlank(this.courseId)) ? false : true;
    }
}
