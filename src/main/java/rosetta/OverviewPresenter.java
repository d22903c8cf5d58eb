/*
 * Adapts the path player presenter to the player overview interface: getters and several actions
 * forward to the delegate, often under different names, while navigation actions go as commands to
 * the Injector the session supplier returns. When the supplier yields null, those commands are
 * dropped. Lesson visibility flags come from the delegate and are cached in a map that
 * isLessonUnlocked and getVisibleLessonIndexes both read.
 */
package rosetta;

import com.galneno.pathplayer.presentation.PathPlayerContract;
import com.galneno.playeroverview.PlayerOverviewPresenter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Single;

public final class OverviewPresenter implements PlayerOverviewPresenter {
    private final PathPlayerContract.Presenter delegate;
    private final SessionSupplier store;

    /**
     * Starts empty and is refetched on each read while still empty, so an empty map from the
     * delegate means a fresh call every time; once filled it is never refreshed.
     */
    private Map<Integer, Boolean> cache = Collections.emptyMap();

    public OverviewPresenter(final PathPlayerContract.Presenter delegate, final SessionSupplier store) {
        this.delegate = delegate;
        this.store = store;
    }


    static void report(Injector injector) {
        injector.handle(new RefreshCommand());
    }

    private Optional3<Injector> observeState() {
        // Wraps a possibly null injector so callers act only when a session exists.
        return Optional3.ofNullable(store.get());
    }

    private Map<Integer, Boolean> getCachedFlags() {
        if (cache.isEmpty()) {
            cache = delegate.getCueVisibility();
        }
        return cache;
    }

    private void refresh() {
        // reload, onEmpty and onCurrentLessonClicked all end here.
        observeState().ifPresent(ReportingConsumer.INSTANCE);
    }

    @Override
    public void setSpeechEnabled(final boolean enabled) {
        delegate.setPaused(enabled);
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public boolean isLessonUnlocked(int lessonIndex) {
        // An index missing from the map yields null, and unboxing that to boolean throws
        // NullPointerException.
        return getCachedFlags().get(lessonIndex);
    }

    @Override
    public void onEmpty() {
        refresh();
    }

    @Override
    public void onCurrentLessonClicked() {
        refresh();
    }

    @Override
    public String getLessonName() {
        return delegate.getLessonId();
    }

    @Override
    public Set<Integer> getVisibleLessonIndexes() {
        final Map<Integer, Boolean> flags = getCachedFlags();
        // Keeps keys whose flag is true: {0:true, 1:false, 2:true} gives {0, 2}.
        return Stream.of(flags.keySet())
                .filter(flags::get)
                .collect(CollectorUtils.toSet());
    }

    @Override
    public void onExit() {
        observeState().ifPresent(injector -> injector.handle(new ExitCommand()));
    }

    /**
     * Requires the delegate to also implement CourseView; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onScoringHintOpened() {
        // The player's presenter marks the score hint shown (its hideEmptyState), so later overviews open without it.
        ((CourseView) delegate).hideEmptyState();
    }

    @Override
    public void onLessonSelected(int lessonIndex) {
        observeState().ifPresent(injector -> injector.handle(new SelectLessonCommand(lessonIndex)));
    }

    @Override
    public void onContinueClicked() {
        delegate.onDestroy();
    }

    @Override
    public List<PathSegmentInfo> getLessons() {
        return delegate.getHints();
    }

    @Override
    public Single<Boolean> getLoadResult() {
        return delegate.getSpeechState();
    }

    @Override
    public int getUnitIndex() {
        return delegate.getTotalCount();
    }

    @Override
    public boolean isAudioEnabled() {
        return delegate.isSwipeEnabled();
    }

    @Override
    public int getLessonNumberIndex() {
        return delegate.getCurrentIndex();
    }

    @Override
    public String getUnitName() {
        return delegate.getTitle();
    }

    @Override
    public int getCurrentLessonIndex() {
        return delegate.getProgress();
    }
}
