package rosetta;

import com.galneno.core.utils.ResourceProvider;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Single;

/**
 * Player overview of the conversation practice player (ConversationPracticePlayerActivity's pause
 * button). A conversation has no lesson row, so the dialog gets no lessons (it then calls onEmpty
 * and keeps its views) and nothing to load; only the speech toggle keeps a state. The activity
 * hands it nothing but its resources, so exit and continue reach no player.
 */
public final class PlayerOverviewPresenter implements com.galneno.playeroverview.PlayerOverviewPresenter {
    private boolean speechEnabled = true;

    /**
     * The resources are what the activity passes; no label of this overview is read from them.
     */
    public PlayerOverviewPresenter(final ResourceProvider resourceUtils) {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onContinueClicked() {
    }

    @Override
    public void onCurrentLessonClicked() {
    }

    @Override
    public void onLessonSelected(int lessonIndex) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public List<PathSegmentInfo> getLessons() {
        return Collections.emptyList();
    }

    @Override
    public boolean isLessonUnlocked(int lessonIndex) {
        return false;
    }

    @Override
    public String getLessonName() {
        return "";
    }

    @Override
    public int getUnitIndex() {
        return 0;
    }

    @Override
    public int getLessonNumberIndex() {
        return 0;
    }

    @Override
    public String getUnitName() {
        return "";
    }

    @Override
    public int getCurrentLessonIndex() {
        return 0;
    }

    @Override
    public void setSpeechEnabled(final boolean enabled) {
        speechEnabled = enabled;
    }

    @Override
    public boolean isAudioEnabled() {
        return speechEnabled;
    }

    @Override
    public void reload() {
    }

    @Override
    public Set<Integer> getVisibleLessonIndexes() {
        return Collections.emptySet();
    }

    @Override
    public void onScoringHintOpened() {
    }

    @Override
    public Single<Boolean> getLoadResult() {
        return Single.just(true);
    }
}
