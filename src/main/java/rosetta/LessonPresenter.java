package rosetta;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.ui.audioonly.AudioOnlyFragmentPresenter.LessonsSnapshot;
import com.galneno.ui.audioonly.LessonItemFactory2;

import java.util.HashSet;
import java.util.Set;

import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Data store of the audio-only screen (AudioOnlyFragmentPresenter): the units of the audio course
 * with their lessons, the bookmark and the learner's position, whether the buy-all button shows,
 * the selected unit, and the actions to replay after a pause.
 */
public final class LessonPresenter extends BaseDataStore {

    public enum PendingAction {
        NETWORK_ERROR, UNITS_PICKER
    }

    public final Set<PendingAction> activeActions = new HashSet<>();
    public final BehaviorSubject<BaseDataStore.DataState<LessonsSnapshot>> lessonsSnapshots = BehaviorSubject.create();
    public final BehaviorSubject<BaseDataStore.DataState<Boolean>> buyAllVisibility = BehaviorSubject.create();
    /**
     * A PublishSubject: a unit chosen before a pause is not replayed as a new selection.
     */
    public final PublishSubject<BaseDataStore.DataState<Integer>> unitSelections = PublishSubject.create();
    public int selectedUnit;

    private final UnitFilterService unitsUseCase;
    private final PurchaseEligibilityUseCase purchaseUseCase;
    private final LearningItemIndexFinder lessonUseCase;
    private final SubscriptionLoader bookmarkUseCase;
    private final LessonItemFactory2 lessonItemFactory;
    private final AudioOnlyLessonsSource progressSource;

    public LessonPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler,
                           OnlineStatusProvider onlineStatusProvider, UnitFilterService unitsUseCase,
                           VoiceSettingsLoader voiceSettingsLoader, PurchaseEligibilityUseCase purchaseUseCase,
                           LearningItemIndexFinder lessonUseCase, SubscriptionLoader bookmarkUseCase,
                           LessonItemFactory2 lessonItemFactory, ResourceProvider resourceProvider,
                           AudioOnlyLessonsSource progressSource) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.unitsUseCase = unitsUseCase;
        this.purchaseUseCase = purchaseUseCase;
        this.lessonUseCase = lessonUseCase;
        this.bookmarkUseCase = bookmarkUseCase;
        this.lessonItemFactory = lessonItemFactory;
        this.progressSource = progressSource;
    }

    /**
     * Loads the lessons once for this view model; a later call while the load is registered is
     * skipped. No unit at all (the audio course index is not there) gives LessonsSnapshot.EMPTY.
     */
    public void load() {
        subscribeSingle(Single.zip(
                unitsUseCase.loadFilteredRules(),
                progressSource.loadAll(),
                bookmarkUseCase.loadDefault(),
                lessonUseCase.getCompletedLessonCount(),
                (units, progress, bookmark, unitPosition) -> units.isEmpty() ? LessonsSnapshot.EMPTY
                        : new LessonsSnapshot(lessonItemFactory.createLessonItems(units, progress), bookmark, unitPosition)),
                lessonsSnapshots, "load");
    }

    /**
     * The buy-all button shows while in-app purchases can be made.
     */
    public void refresh() {
        resubscribeSingle(purchaseUseCase.execute(), buyAllVisibility, "refresh");
    }

    public void selectUnit(int unit) {
        selectedUnit = unit;
        unitSelections.onNext(new BaseDataStore.DataState<>(unit));
    }
}
