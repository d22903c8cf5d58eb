package rosetta;

import android.text.SpannableString;

import java.util.Map;

/**
 * The language ability question: welcome text, question text and the answer position to skill
 * level id map.
 */
public final class LanguageAbilityViewModel {
    private final SpannableString welcomeMessage;
    private final String question;
    private final Map<Integer, Integer> abilityLevels;

    public LanguageAbilityViewModel(SpannableString welcomeMessage, String question, Map<Integer, Integer> abilityLevels) {
        this.welcomeMessage = welcomeMessage;
        this.question = question;
        this.abilityLevels = abilityLevels;
    }

    public final SpannableString getWelcomeMessage() {
        return welcomeMessage;
    }

    public final String getQuestion() {
        return question;
    }

    public final Map<Integer, Integer> getAbilityLevels() {
        return abilityLevels;
    }
}
