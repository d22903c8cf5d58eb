/*
 * Holder for styled welcome text, a language-ability question and an integer-to-integer map from
 * ability index to plan level id, all required non-null at construction. The map is stored and
 * returned as the same reference, so a caller's changes to it show up here.
 */
package rosetta;

import android.text.SpannableString;

import java.util.Map;

public final class WelcomeContent {
    private final SpannableString styledWelcomeText;
    private final String languageAbilityQuestionText;
    private final Map<Integer, Integer> languageAbilityIndexToTrainingPlanLevelId;

    public WelcomeContent(SpannableString styledWelcomeText, String languageAbilityQuestionText,
            Map<Integer, Integer> languageAbilityIndexToTrainingPlanLevelId) {
        Preconditions5.checkNotNullParameter(styledWelcomeText, "styledWelcomeText");
        Preconditions5.checkNotNullParameter(languageAbilityQuestionText, "languageAbilityQuestionText");
        Preconditions5.checkNotNullParameter(languageAbilityIndexToTrainingPlanLevelId, "languageAbilityIndexToTrainingPlanLevelId");
        this.styledWelcomeText = styledWelcomeText;
        this.languageAbilityQuestionText = languageAbilityQuestionText;
        this.languageAbilityIndexToTrainingPlanLevelId = languageAbilityIndexToTrainingPlanLevelId;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public final Map<Integer, Integer> languageAbilityIndexToTrainingPlanLevelId() {
        return languageAbilityIndexToTrainingPlanLevelId;
    }

    public final String languageAbilityQuestionText() {
        return languageAbilityQuestionText;
    }

    public final SpannableString styledWelcomeText() {
        return styledWelcomeText;
    }
}
