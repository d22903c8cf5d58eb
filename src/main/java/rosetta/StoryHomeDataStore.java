/*
 * Loads and shapes the data for a stories home screen and publishes it through Rx subjects.
 * fetchStoriesHomeData runs the stories use case, then zips its result with six more loads into a
 * HomeData. It groups titled stories into sorted units, marks each unit complete and each story
 * enabled from the progress map, and sets selection flags from the access level. It then records
 * the loaded story ids before emitting on resultSubject. Read dates and scores arrive on
 * BehaviorSubjects. getProgressStatus compares the latest score with a position taken from
 * currentHomeData, so both must be set first.
 */
package rosetta;

import android.text.TextUtils;

import com.galneno.analytics.PaceStatus;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.data.parser.InvalidStoryException;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.StoryListUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class StoryHomeDataStore extends BaseDataStore {

    /**
     * PublishSubject gives a late subscriber no earlier load, unlike the two BehaviorSubjects
     * below, which replay their latest state.
     */
    public PublishSubject<BaseDataStore.DataState<HomeData>> resultSubject = PublishSubject.create();
    public BehaviorSubject<BaseDataStore.DataState<StoryReadDate>> readDateSubject = BehaviorSubject.create();
    /**
     * getProgressStatus reads this subject's current value, so setScore must have been called
     * before it.
     */
    public BehaviorSubject<BaseDataStore.DataState<Integer>> scoreSubject = BehaviorSubject.create();

    public Optional3<String> pendingStoryId = Optional3.empty();

    private final CourseSummaryLoader courseUseCase;
    private final SubscriptionLoader progressUseCase;
    private final LearningItemIndexFinder lessonUseCase;
    private final StoryListLoader unitUseCase;
    private final LanguageRepositoryWrapper storiesUseCase;
    private final CourseStatusLoader unitsUseCase;
    private final StoryListUseCase userUseCase;
    private final NameLookupLoader readDateUseCase;
    private final EventTracker saveRepository;

    public CourseAccess.AccessLevel lastMode;
    /**
     * getProgressStatus dereferences this field, so a caller must assign it before that call.
     */
    public HomeData currentHomeData;

    public StoryHomeDataStore(Scheduler subscribeScheduler, Scheduler observeScheduler,
                              OnlineStatusProvider onlineStatusProvider,
                              LanguageRepositoryWrapper storiesUseCase,
        CourseStatusLoader unitsUseCase, SubscriptionLoader progressUseCase,
        LearningItemIndexFinder lessonUseCase, StoryListLoader unitUseCase,
        CourseSummaryLoader courseUseCase, NameLookupLoader readDateUseCase, EventTracker saveRepository, StoryListUseCase userUseCase) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.storiesUseCase = storiesUseCase;
        this.unitsUseCase = unitsUseCase;
        this.progressUseCase = progressUseCase;
        this.lessonUseCase = lessonUseCase;
        this.unitUseCase = unitUseCase;
        this.courseUseCase = courseUseCase;
        this.readDateUseCase = readDateUseCase;
        this.saveRepository = saveRepository;
        this.userUseCase = userUseCase;
    }

    /**
     * Maps each story to its item id, keeping order and duplicates.
     */
    private List<String> getStoryIds(List<ContentItem> storyContent) {
        return Stream.of(storyContent)
            .map(story -> story.item.id)
            .collect(CollectorUtils.toList());
    }

    /**
     * Creates one StoryUnit per unit id, in the ascending order from collectUnitIds, and sets each
     * unit's completed flag with isUnitComplete.
     */
    private List<StoryUnit> buildUnits(List<ContentItem> storyContent,
                                 List<Integer> unitIds,
                                 Map<Integer, Map<String, StoryProgress>> progress) {
        return Stream.of(unitIds)
            .map(StoryUnit::new)
            .map(unit -> {
                unit.setCompleted(isUnitComplete(unit, storyContent, progress));
                return unit;
            })
            .collect(CollectorUtils.toList());
    }

    /**
     * Only stories with a non-empty title contribute unit numbers. The result is distinct and
     * ascending: titled stories in units 2, 1, 2 give [1, 2]. Untitled stories still count in
     * isUnitComplete.
     */
    private List<Integer> collectUnitIds(List<ContentItem> storyContent) {
        return Stream.of(storyContent)
            .filter(story -> !TextUtils.isEmpty(story.item.title))
            .map(story -> story.item.unit)
            .distinct()
            .sorted()
            .collect(CollectorUtils.toList());
    }

    /**
     * A story is enabled only when the progress map has an entry for its unit and that entry holds
     * the story's id. containsKey is checked first, so a missing unit never reaches the second
     * get.
     */
    private boolean hasUnitProgress(ContentItem story,
        Map<Integer, Map<String, StoryProgress>> progress) {
        int unitIndex = story.item.unit;
        return progress.containsKey(unitIndex)
            && progress.get(unitIndex).containsKey(story.item.id);
    }

    /**
     * Compares counts, not ids. A unit with 3 stories is complete when its progress entry holds
     * exactly 3 keys, whichever keys they are. A unit with no progress entry is never complete.
     */
    private boolean isUnitComplete(StoryUnit unit,
        List<ContentItem> storyContent,
        Map<Integer, Map<String, StoryProgress>> progress) {
        long count = Stream.of(storyContent)
            .filter(story -> story.item.unit == unit.number)
            .count();
        Map<String, StoryProgress> unitProgress = progress.get(unit.getUnitNumber());
        return unitProgress != null && count == unitProgress.size();
    }

    /**
     * Saves the ids of the loaded stories and passes the home data on.
     */
    private Single<HomeData> saveAndContinue(HomeData homeData) {
        return saveRepository.checkLoaded(getStoryIds(homeData.stories))
            .andThen(Single.just(homeData))
            // If it fails, just continue.
            .onErrorReturn(e -> {
                // The error is logged and the unchanged homeData is emitted, so a failed save does
                // not fail the home data load.
                logError(e);
                return homeData;
            });
    }

    /**
     * Changes each ContentItem in place through setEnabled, so the items in homeData.stories are
     * altered as well as those in the returned list.
     */
    private List<ContentItem> applyCompletion(List<ContentItem> storyContent,
        Map<Integer, Map<String, StoryProgress>> progress) {
        return Stream.of(storyContent)
            .map(story -> {
                boolean enabled = hasUnitProgress(story, progress);
                story.setEnabled(enabled);
                return story;
            })
            .collect(CollectorUtils.toList());
    }

    /**
     * UNLOCKED clears the selected flag on every story. Any other mode sets the flag on all
     * stories. Only DEMO then clears it again, for the story in the first unit that comes first
     * under ContentItem.COMPARATOR.
     */
    private HomeData applyLockState(HomeData homeData) {
        if (homeData.mode == CourseAccess.AccessLevel.UNLOCKED) {
            Stream.of(homeData.stories)
                .forEach(story -> story.setSelected(false));
        } else {
            Stream.of(homeData.stories)
                .forEach(story -> story.setSelected(true));

            // In demo mode the first story of the first unit is cleared again.
            List<ContentItem> storyList = Stream.of(homeData.stories)
                .sorted(ContentItem.COMPARATOR)
                .filter(story -> story.item.unit == homeData.units.get(0).number
                    && homeData.mode == CourseAccess.AccessLevel.DEMO)
                .collect(CollectorUtils.toList());
            // For modes other than DEMO the filter keeps nothing, so every story stays selected.
            if (storyList != null && !storyList.isEmpty()) {
                storyList.get(0).setSelected(false);
            }
        }
        return homeData;
    }

    /**
     * Throws InvalidStoryException, which fails the Single, when there are no stories or no story
     * has a title. Otherwise it returns a copy with the built units and enabled flags, keeping
     * user, mode, level, unitIndex, course and progress.
     */
    private HomeData buildHomeData(HomeData homeData) {
        List<ContentItem> storyContent = homeData.stories;
        if (storyContent == null || storyContent.isEmpty()) {
            throw new InvalidStoryException("No stories found");
        }

        Map<Integer, Map<String, StoryProgress>> progress = homeData.progress;
        List<Integer> unitIds = collectUnitIds(storyContent);
        if (unitIds == null || unitIds.isEmpty()) {
            throw new InvalidStoryException("No story units found");
        }

        List<StoryUnit> units = buildUnits(storyContent, unitIds, progress);
        List<ContentItem> resultStoryContent = applyCompletion(storyContent, progress);
        return homeData.copyWith(units, resultStoryContent);
    }

    /**
     * Counts four steps per unit. With unitIndex 2 and a level whose unit index is 3, the result
     * is 2 * 4 + 3 = 11. The EMPTY bookmark gives 0.
     */
    public int computeProgressPosition(HomeData data) {
        return (data.level == CurriculumBookmark.EMPTY)
            ? 0 : data.unitIndex * 4
            + data.level.getUnitIndex();
    }

    /**
     * With position 11, a score of 12 gives AHEAD, 10 gives BEHIND and 11 gives EQUAL. If no score
     * was ever set, getValue returns null and the next line throws.
     */
    public PaceStatus getProgressStatus() {
        BaseDataStore.DataState<Integer> scoreState = this.scoreSubject.getValue();
        int score = scoreState.value;
        int position = computeProgressPosition(currentHomeData);
        if (score > position) {
            return PaceStatus.AHEAD;
        } else if (score < position) {
            return PaceStatus.BEHIND;
        }
        return PaceStatus.EQUAL;
    }

    public void setScore(int score) {
        this.scoreSubject.onNext(new BaseDataStore.DataState<>(score));
    }

    public void fetchStoriesHomeData() {
        // HomeData's seven-argument constructor takes the zipped values by position. The user
        // comes first, then the mapped status becomes the access mode, loadDefault the bookmark,
        // the completed lesson count the unit index, then the stories, the course summary and the
        // progress map. Reordering the sources would mismatch these fields.
        resubscribeSinglePublish(storiesUseCase.execute()
            .flatMap(user -> Single.zip(
                Single.just(user),
                unitsUseCase.zipStatus().map(status -> status.stories),
                progressUseCase.loadDefault(),
                lessonUseCase.getCompletedLessonCount(),
                unitUseCase.getStories(),
                courseUseCase.loadCourseSummary(),
                userUseCase.getStoryMap(),
                HomeData::new))
            .map(this::buildHomeData)
            .map(this::applyLockState)
            .flatMap(this::saveAndContinue), resultSubject, "fetchStoriesHomeData");
    }

    /**
     * The read date for one story goes to readDateSubject, which replays its latest state to later
     * subscribers.
     */
    public void fetchStoryReadDate(String storyId) {
        resubscribeSingle(readDateUseCase.execute(storyId), readDateSubject, "fetchStoryReadDate");
    }

    /**
     * Holder for one home screen load. Its fields are final, but the lists and map are stored as
     * given, so their contents can still change, as the story flags do in applyCompletion and
     * applyLockState.
     */
    public static final class HomeData {
        public final CourseRequest user;
        public final CurriculumBookmark level;
        public final int unitIndex;
        public final List<ContentItem> stories;
        public final LocalizedText course;
        public final List<StoryUnit> units;
        public final Map<Integer, Map<String, StoryProgress>> progress;
        public final CourseAccess.AccessLevel mode;

        public HomeData(CourseRequest user,
            CourseAccess.AccessLevel mode,
            CurriculumBookmark level,
            int unitIndex, List<ContentItem> stories, LocalizedText course,
            List<StoryUnit> units,
            Map<Integer, Map<String, StoryProgress>> progress) {

            this.user = user;
            this.mode = mode;
            this.level = level;
            this.unitIndex = unitIndex;
            this.stories = stories;
            this.course = course;
            this.units = units;
            this.progress = progress;
        }

        /**
         * Used by the zip step. units starts as an empty list until copyWith supplies the built
         * units.
         */
        public HomeData(CourseRequest user,
            CourseAccess.AccessLevel mode,
            CurriculumBookmark level,
            int unitIndex, List<ContentItem> stories, LocalizedText course,
            Map<Integer, Map<String, StoryProgress>> progress) {

            this.user = user;
            this.mode = mode;
            this.level = level;
            this.unitIndex = unitIndex;
            this.stories = stories;
            this.course = course;
            this.units = new ArrayList<>();
            this.progress = progress;
        }

        /**
         * Returns a new HomeData with the given units and stories; every other field is shared
         * with this one.
         */
        public HomeData copyWith(List<StoryUnit> units, List<ContentItem> stories) {
            return new HomeData(user, mode, level, unitIndex, stories,
                course, units, progress);
        }
    }

}
