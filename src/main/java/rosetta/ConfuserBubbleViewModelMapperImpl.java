package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Without speech recognition the learner fills the phrase word by word by tapping: the choices are
 * the next hidden word (the one ConversationPracticePlayerPresenter.showMessage expects, at index
 * revealedWords) and its confusers, in alphabetical order so the answer has no fixed place. They
 * are tappable (0) while the player waits for an answer (state 6); in the other states a step keeps
 * what it shows, so a tapped choice stays marked right (2) or wrong (3) until the next question.
 * A step that is not at the cursor (mode other than 0), solved or fully revealed shows its last
 * choices disabled (5).
 */
public final class ConfuserBubbleViewModelMapperImpl implements ConfuserBubbleViewModelMapper {
    private static final int AWAITING_ANSWER = 6;
    private static final int STATE_UNFOCUSED = 0;
    private static final int STATE_DISABLED = 5;

    @Override
    public Set<ConfuserViewModel> map(int playerState, int mode, boolean sreEnabled, int revealedWords,
                                      ConversationPracticePathStep step, boolean solved,
                                      Set<ConfuserViewModel> previous) {
        List<String> words = step.getTextWords();
        if (mode != 0 || solved || revealedWords >= words.size()) {
            return withState(previous, STATE_DISABLED);
        }
        if (sreEnabled) {
            return Collections.emptySet();
        }
        if (playerState != AWAITING_ANSWER && !previous.isEmpty()) {
            return previous;
        }
        String word = words.get(revealedWords);
        List<String> choices = new ArrayList<>();
        choices.add(word);
        Set<String> confusers = step.getTextWordsConfusers().get(word);
        if (confusers != null) {
            choices.addAll(confusers);
        }
        Collections.sort(choices, String.CASE_INSENSITIVE_ORDER);
        Set<ConfuserViewModel> result = new LinkedHashSet<>();
        for (String choice : choices) {
            result.add(new ConfuserViewModel(choice,
                    playerState == AWAITING_ANSWER ? STATE_UNFOCUSED : STATE_DISABLED));
        }
        return result;
    }

    private static Set<ConfuserViewModel> withState(Set<ConfuserViewModel> confusers, int state) {
        Set<ConfuserViewModel> result = new LinkedHashSet<>();
        for (ConfuserViewModel confuser : confusers) {
            result.add(new ConfuserViewModel(confuser.getWord(), state));
        }
        return result;
    }
}
