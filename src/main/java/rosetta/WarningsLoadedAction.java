package rosetta;

import com.galneno.pathplayer.presentation.srewarnings.WarningAction;

import rx.functions.Action1;

/**
 * Passes the learner's choice in the speech warning dialog to the speech presenter.
 */
public final class WarningsLoadedAction implements Action1<WarningAction> {
    private final SpeechHintPresenter presenter;

    public WarningsLoadedAction(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WarningAction action) {
        SpeechHintPresenter.handleWarningActionFor(presenter, action);
    }
}
