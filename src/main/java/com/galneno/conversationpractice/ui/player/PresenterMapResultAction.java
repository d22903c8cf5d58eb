/*
 * RxJava Func1 that casts each input to CourseLesson and returns what the static
 * mapUnitToPathCompletionWrapper produces for it and the captured presenter, typed as Object;
 * other input types fail the cast.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterMapResultAction implements rx.functions.Func1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterMapResultAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final java.lang.Object call(final java.lang.Object param1) {
        return com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.mapUnitToPathCompletionWrapper(presenter, ((rosetta.CourseLesson) param1));
    }
}
