/*
 * Injection contract with one method each for filling the dependencies of the conversation
 * practice player activity and of a challenge bubble view.
 */
package rosetta;

import com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity;
import com.galneno.conversationpractice.ui.view.ChallengeBubbleView;

public interface ConversationPracticeInjector {
    void injectPlayerActivity(ConversationPracticePlayerActivity target);
    void injectChallengeBubble(ChallengeBubbleView target);
}
