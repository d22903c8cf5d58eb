package rosetta;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.ui.audioonly.AudioOnlyFragmentPresenter.LessonsSnapshot;
import com.galneno.ui.audioonly.LessonItemFactory;
import com.galneno.ui.audioonly.dialog.UnitsModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
    /**
     * The units dialog's rows (unit titles) and the selected one; reset() publishes them.
     */
    public final BehaviorSubject<BaseDataStore.DataState<UnitsModel>> unitsSource = BehaviorSubject.create();
    public int selectedUnit;

    private final UnitFilterService unitsUseCase;
    private final PurchaseEligibilityUseCase purchaseUseCase;
    private final LearningItemIndexFinder lessonUseCase;
    private final SubscriptionLoader bookmarkUseCase;
    private final LessonItemFactory lessonItemFactory;
    private final AudioOnlyLessonsSource progressSource;
    private final ResourceProvider resourceProvider;

    public LessonPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler,
                           OnlineStatusProvider onlineStatusProvider, UnitFilterService unitsUseCase,
                           VoiceSettingsLoader voiceSettingsLoader, PurchaseEligibilityUseCase purchaseUseCase,
                           LearningItemIndexFinder lessonUseCase, SubscriptionLoader bookmarkUseCase,
                           LessonItemFactory lessonItemFactory, ResourceProvider resourceProvider,
                           AudioOnlyLessonsSource progressSource) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.unitsUseCase = unitsUseCase;
        this.purchaseUseCase = purchaseUseCase;
        this.lessonUseCase = lessonUseCase;
        this.bookmarkUseCase = bookmarkUseCase;
        this.lessonItemFactory = lessonItemFactory;
        this.progressSource = progressSource;
        this.resourceProvider = resourceProvider;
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

    /**
     * Publishes the loaded units' titles, built by index as the audio-only screen labels its
     * selected unit ("Unit n" and the unit's title), with the selected unit's title.
     */
    public void reset() {
        final DataState<LessonsSnapshot> state = lessonsSnapshots.getValue();
        final int count = state == null || state.value == null ? 0 : state.value.lessons.size();
        final List<String> titles = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            titles.add(resourceProvider.getFormattedStringByName("unit_number_and_title_format",
                    resourceProvider.getFormattedStringByName("_unit_number", String.valueOf(index + 1)),
                    resourceProvider.getStringById(UnitInfo.ofIndex(index).titleRes)));
        }
        final String selected = selectedUnit >= 0 && selectedUnit < count ? titles.get(selectedUnit) : "";
        unitsSource.onNext(new BaseDataStore.DataState<>(new UnitsModel(titles, selected)));
    }

    public void selectUnit(int unit) {
        selectedUnit = unit;
        unitSelections.onNext(new BaseDataStore.DataState<>(unit));
    }
}
