/*
 * Defers showing a challenge bubble: the constructor binds a view and its view model, and each
 * call of this Rx Action0 passes that same pair to
 * ConversationPlayerAdapter.ChallengeBubbleViewHolder.showChallengeBubble.
 */
package rosetta;

import com.galneno.conversationpractice.ui.view.ChallengeBubbleView;

import rx.functions.Action0;

public final class ChallengeBubbleAction implements Action0 {
    public final ChallengeBubbleView view;
    public final ChallengeBubbleViewModel viewModel;

    public ChallengeBubbleAction(ChallengeBubbleView challengeBubbleView, ChallengeBubbleViewModel challengeBubbleViewModel) {
        this.view = challengeBubbleView;
        this.viewModel = challengeBubbleViewModel;
    }

    @Override
    public final void call() {
        ConversationPlayerAdapter.ChallengeBubbleViewHolder.showChallengeBubble(this.view, this.viewModel);
    }
}
