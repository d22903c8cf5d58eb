/*
 * Builds the lessons screen for one unit from course data, per-path progress and the training
 * plan. buildLessonsOverview is the main path: buildLessonItems turns every exercise of every
 * lesson into one row, or into several chunk rows offline, and sorts them by order;
 * buildPathSections groups the rows into FocusedLessonViewModel sections and may append a
 * milestone section; then the section named by the pagination map is selected and completed rows
 * are counted. buildLessonViewModels reuses that pipeline and strips spacer rows, while
 * buildPathViewModel and applyProgress refresh a single row. Every builder derives lock state
 * through isLessonLocked.
 */
package com.galneno.ui.lessons;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.LessonCategory;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.SparseIntMap;
import com.galneno.ui.corelessonchunking.LessonChunker;
import com.galneno.ui.lessons.LessonOverviewItemViewModel.LessonOverviewViewType;
import com.galneno.ui.units.UnitBounds;
import com.galneno.ui.units.UnitMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rosetta.ConversationPracticeHolder;
import rosetta.CourseLearningItemId;
import rosetta.CourseModelOperations;
import rosetta.CourseUnitSource;
import rosetta.CurriculumBookmark;
import rosetta.GetPathComponentsForChunking;
import rosetta.IntFloatFunction;
import rosetta.LessonElement;
import rosetta.LessonPathViewModel;
import rosetta.PathChunkScorer;
import rosetta.PracticeStore;
import rosetta.TrainingPlanVariant;
import com.galneno.domain.interactor.CourseConstants;
import rosetta.UnlockedUnitLesson;
import rosetta.CollectorUtils;
import rosetta.Stream;

public final class LessonPathAssembler implements LessonsOverviewDataMapper {

    private final UnitMapper unitsProvider;
    private final ResourceProvider configuration;
    /**
     * Answers both whether a general progress entry is passing, for the completion map, and
     * whether a built row counts as completed, for the core lesson count.
     */
    private final CourseUnitSource unitCounter;
    /**
     * Scales a color by a float factor; every derived section and divider color goes through it.
     */
    private final IntFloatFunction colorAdjuster;
    private final CourseModelOperations lessonNameResolver;
    /**
     * Queried on each call of isPathFeatureEnabled, which gates both production milestone rows and
     * the milestone section.
     */
    private final PracticeStore featureToggles;
    private final UnitProgressFinder unitProgressFinder;
    private final LessonChunker lessonChunker;
    private final PathChunkScorer unitLessonStatusHelper;

    public LessonPathAssembler(final UnitMapper unitMapper, final ResourceProvider resourceProvider,
            final CourseUnitSource courseUnitSource, final IntFloatFunction colorAdjusterFunction,
            final CourseModelOperations courseModelOperations, final PracticeStore practiceStore,
            final UnitProgressFinder unitProgressFinder, final LessonChunker lessonChunker,
            final  PathChunkScorer unitLessonStatusHelper) {
        this.unitsProvider = unitMapper;
        this.configuration = resourceProvider;
        this.unitCounter = courseUnitSource;
        this.colorAdjuster = colorAdjusterFunction;
        this.lessonNameResolver = courseModelOperations;
        this.featureToggles = practiceStore;
        this.unitProgressFinder = unitProgressFinder;
        this.lessonChunker = lessonChunker;
        this.unitLessonStatusHelper = unitLessonStatusHelper;
    }

    /**
     * Refreshes one row from chunk scores. scores is indexed by the row's chunkIndex, so it needs
     * an entry at chunkIndex and, above 0, at chunkIndex - 1, or get throws
     * IndexOutOfBoundsException. The last withCounts argument is false for chunk 0 and for any
     * chunk whose preceding chunk the scorer reports completed, otherwise true. Example:
     * chunkIndex 2 reads scores[2] for the counts and scores[1] for that flag.
     */
    @Override
    public LessonPathViewModel buildPathViewModel(
            final  LessonPathViewModel pathViewModel,
            final List<PathChunkScorer.PathChunkScore> scores,
            final boolean isOfflineMode,
            final TrainingPlanVariant trainingPlanVariant) {
        final boolean isLocked = isLessonLocked(trainingPlanVariant, pathViewModel.type.getValue(),
                pathViewModel.unitGlobalIndex, pathViewModel.lessonIndex);
        final PathChunkScorer.PathChunkScore score = scores.get(pathViewModel.chunkIndex);
        final boolean isReviewWithOneStar = isFirstLessonDone(scores, pathViewModel);

        return pathViewModel.withCounts(
                score.getCorrectChallengesCount(),
                score.getIncorrectChallengesCount(),
                score.getSkippedChallengesCount(),
                score.getChallengesCount(),
                isLocked,
                isOfflineMode,
                !isReviewWithOneStar
        );
    }

    /**
     * Runs the full overview build with an empty pagination map, an empty bookmark and an empty
     * unit path type, then flattens every section's rows, milestone section included, and drops
     * the spacer placeholders. The filter compares by identity, which works because addSpacerItems
     * and addTabletSpacers insert those shared constants themselves.
     */
    @Override
    public List<LessonPathViewModel> buildLessonViewModels(
            final Unit unit,
            final boolean isOfflineMode,
            final GetPathComponentsForChunking.PathComponentsForChunkingPerPath itemsForChunks,
            final List<PathProgress> unitProgress,
            final boolean isToeicCourse,
            final Set<CourseLearningItemId> unlockedChallenges,
            final TrainingPlanVariant trainingPlanVariant) {

        return Stream.of(
                        buildLessonsOverview(unit, unitProgress, isOfflineMode, itemsForChunks,
                                isToeicCourse, SparseIntMap.EMPTY, CurriculumBookmark.EMPTY, "",
                                unlockedChallenges, trainingPlanVariant
                        ).lessons
                )
                .flatMap(item -> Stream.of(item.getPaths()))
                .filter(lessonItemViewModel -> {
                    final LessonPathViewModel lessonPathInfo = lessonItemViewModel.lessonPathViewModel;
                    return lessonPathInfo != LessonPathViewModel.EMPTY_LESSON_PATH &&
                            lessonPathInfo != LessonPathViewModel.EMPTY_PATH_E &&
                            lessonPathInfo != LessonPathViewModel.EMPTY_PATH_D &&
                            lessonPathInfo != LessonPathViewModel.EMPTY_REVIEW_PATH &&
                            lessonPathInfo != LessonPathViewModel.EMPTY_PATH_C;
                })
                .map(lessonItemViewModel -> lessonItemViewModel.lessonPathViewModel)
                .collect(CollectorUtils.toList());
    }

    @Override
    public LessonsOverviewViewModel buildLessonsOverview(final Unit unit, final List<PathProgress> unitProgress,
                                                         final boolean isOfflineMode,
                                                         final GetPathComponentsForChunking.PathComponentsForChunkingPerPath itemsForChunks,
                                                         final boolean isToeicCourse,
                                                         final SparseIntMap paginationData,
                                                         final CurriculumBookmark currentLesson,
                                                         final String unitPathType,
                                                         final Set<CourseLearningItemId> unlockedChallenges,
                                                         final TrainingPlanVariant trainingPlanVariant) {
        final UnitBounds unitBounds = unitsProvider.toUnitBounds(unit);
        final List<LessonPathViewModel> originalLessons = buildLessonItems(unit, unitBounds, isOfflineMode,
                itemsForChunks, unitProgress, isToeicCourse, currentLesson, unitPathType,
                unlockedChallenges, trainingPlanVariant);
        List<LessonPathViewModel> lessonsForChunkingComponent = new ArrayList<>();
        // Offline rows are copied with withIndex set to their position in the sorted list, so the
        // third row gets 2; online this list stays empty.
        if (isOfflineMode) {
            lessonsForChunkingComponent = Stream.of(originalLessons)
                    .mapIndexed((index, lessonPath) -> lessonPath.withIndex(index))
                    .collect(CollectorUtils.toList());
        }
        // The re-indexed copy is used offline and the original rows online; the offline copy is
        // empty only when the original is empty too.
        final List<LessonListItem> lessons = buildPathSections(
                unit,
                unitBounds,
                lessonsForChunkingComponent.isEmpty() ? originalLessons : lessonsForChunkingComponent,
                unitProgress,
                isToeicCourse,
                isOfflineMode);
        final FocusedLessonViewModel selectedLesson = getSelectedSection(unit, lessons,
                paginationData);
        final int coreLessonsCount = countCoreLessons(originalLessons);
        return new LessonsOverviewViewModel(lessons, selectedLesson, coreLessonsCount,
                originalLessons.size(), getDividerColor(unitBounds));
    }

    /**
     * Refreshes one row from a PathProgress entry; the review flag is set only for non-general
     * paths when isToeicCourse is false. Lock state uses the row's own unit and lesson indices, as
     * buildPathViewModel does.
     */
    @Override
    public LessonPathViewModel applyProgress(final LessonPathViewModel pathItem,
                                             final PathProgress unitProgress, final boolean isOfflineMode,
                                             final boolean isToeicCourse,
                                             final TrainingPlanVariant trainingPlanVariant) {
        final boolean isLocked = isLessonLocked(trainingPlanVariant, pathItem.type.getValue(),
                pathItem.unitGlobalIndex, pathItem.lessonIndex);
        final boolean isReview = !pathItem.isGeneral() && !isToeicCourse;
        return pathItem.withCounts(
                unitProgress.correctCount,
                unitProgress.wrongCount,
                unitProgress.skippedCount,
                unitProgress.maxCount, isLocked,
                isOfflineMode, isReview
        );
    }

    /**
     * Returns a color, not an index: pathIndex 4 keeps the start color, and any other index scales
     * it by 1 - 0.1 × pathIndex, e.g. 0 gives factor 1.0, 2 gives about 0.8 and 7 about 0.3.
     */
    @Override
    public int calculateIndex(final int unitStartColor, final int pathIndex) {
        return pathIndex == 4 ? unitStartColor :
                colorAdjuster.applyScale(unitStartColor, 1.0f - pathIndex * 0.1f);
    }

    private List<LessonPathViewModel> buildLessonItems(final Unit unit,
                                                       final UnitBounds unitBounds,
                                                       final boolean isOfflineMode,
                                                       final GetPathComponentsForChunking.PathComponentsForChunkingPerPath taskPathsComponents,
                                                       final List<PathProgress> unitProgress,
                                                       final boolean isToeicCourse,
                                                       final CurriculumBookmark currentLesson,
                                                       final String unitPathType,
                                                       final Set<CourseLearningItemId> unlockedChallenges,
                                                       final TrainingPlanVariant trainingPlanVariant) {

        // Each exercise of each lesson becomes a list of rows, the lists are flattened, and all
        // rows are sorted ascending by order across lessons. Production milestone rows pass the
        // filter only while the practice feature is available.
        return Stream.of(unit.lessons)
                .flatMap(lesson -> Stream.of(lesson.exercises)
                        .map(task -> {
                            final boolean isCurrentLesson = matchesCurrentLesson(unit, lesson,
                                    task, currentLesson, unitPathType);
                            // Matched by lesson index, path type, attempts as occurrence and
                            // unit.level; with DefaultUnitProgressFinder no match gives
                            // PathProgress.EMPTY rather than null.
                            final PathProgress unitProgressInfo = unitProgressFinder.findUnitProgress(
                                    lesson.index, task.type, task.attempts, unit.level, unitProgress);
                            // Offline an exercise may expand into several chunk rows; online it
                            // always yields one row built from its progress.
                            if (isOfflineMode) {
                                return buildLessonItemsOrSingle(unit, unitBounds, taskPathsComponents.getChunkingMap(), isToeicCourse, unlockedChallenges, lesson,
                                        task, isCurrentLesson, unitProgressInfo, trainingPlanVariant);
                            } else {
                                return createSingleLessonItem(unit, unitBounds, isToeicCourse, unlockedChallenges, lesson, task,
                                        isCurrentLesson, unitProgressInfo, trainingPlanVariant);
                            }
                        })
                )
                .flatMap(items -> Stream.of(items.iterator()))
                .sorted((item1, item2) -> item1.order - item2.order)
                .filter(pathViewModel -> isPathFeatureEnabled()
                        || pathViewModel.type != LessonPathViewModel.PathType.PRODUCTION_MILESTONE)
                .collect(CollectorUtils.toList());
    }

    private List<LessonPathViewModel> buildUnitItems(
            final Unit unit,
            final UnitBounds unitBounds,
            final boolean isToeicCourse,
            final Set<CourseLearningItemId> unlockedChallenges,
            final Lesson lesson,
            final Exercise task,
            final boolean isCurrentLesson,
            final TrainingPlanVariant trainingPlanVariant) {
        final List<LessonPathViewModel> lessonPaths;
        // Chunks a path that has no precomputed components: the chunker gets no course and an
        // empty element map.
        final LessonChunker.PathInfo pathInfo = new LessonChunker.PathInfo(task, null);

        lessonPaths = buildUnitLessonItems(unit, unitBounds, isToeicCourse, unlockedChallenges,
                lesson, task, isCurrentLesson, new HashMap<>(), pathInfo, trainingPlanVariant);
        return lessonPaths;
    }

    private List<LessonPathViewModel> buildUnitItemsFromResult(
            final Unit unit,
            final UnitBounds unitBounds,
            final boolean isToeicCourse,
            final Set<CourseLearningItemId> unlockedChallenges,
            final Lesson lesson,
            final Exercise task,
            final boolean isCurrentLesson,
            final GetPathComponentsForChunking.PathComponentsForChunking taskPathComponents,
            final TrainingPlanVariant trainingPlanVariant) {
        final List<LessonPathViewModel> lessonPathViewModels;
        // Uses this exercise's precomputed course and step scores for chunking.
        final LessonChunker.PathInfo pathInfo = new LessonChunker.PathInfo(task, taskPathComponents.getCourse());

        lessonPathViewModels = buildUnitLessonItems(unit, unitBounds, isToeicCourse,
                unlockedChallenges,
                lesson, task, isCurrentLesson, taskPathComponents.getStepScores(), pathInfo,
                trainingPlanVariant);

        return lessonPathViewModels;
    }

    private List<LessonPathViewModel> buildUnitLessonItems(final Unit unit,
                                                           final UnitBounds unitBounds,
                                                           final boolean isToeicCourse,
                                                           final Set<CourseLearningItemId> unlockedChallenges,
                                                           final Lesson lesson,
                                                           final Exercise task,
                                                           final boolean isSelectedUnderCursor,
                                                           final Map<String, LessonElement> unitLessonElements,
                                                           final LessonChunker.PathInfo pathInfo,
                                                           final TrainingPlanVariant trainingPlanVariant) {
        // Lock and campaign-unlock checks both key on the exercise type, unit.number and
        // lesson.index; the chunker receives both flags and decides how many rows the path
        // becomes.
        final boolean isLocked = isLessonLocked(trainingPlanVariant, task.type, unit.number, lesson.index);
        final boolean isUnlockedCampaign = unlockedChallenges
                .contains(new CourseLearningItemId(task.type, unit.number, lesson.index));

        return lessonChunker
                .chunkPath(task.type, unit, unitBounds, lesson, pathInfo,
                        unitLessonElements, isLocked,
                        isToeicCourse, isSelectedUnderCursor, isUnlockedCampaign);
    }

    private FocusedLessonViewModel getSelectedSection(Unit unit, List<LessonListItem> lessons,
                                                      final SparseIntMap pagerMapping) {
        // Offset into the section list for this unit, read from the pagination map by unit.number.
        final int lessonOffset = pagerMapping.get(unit.number);
        FocusedLessonViewModel result;
        // Any failure falls back to EMPTY: an offset outside the list throws
        // IndexOutOfBoundsException, and the milestone section is a different class than the final
        // FocusedLessonViewModel, so casting it throws ClassCastException.
        try {
            result = (FocusedLessonViewModel) lessons.get(lessonOffset);
        } catch (final Exception ex) {
            result = FocusedLessonViewModel.EMPTY;
        }
        return result;
    }

    private List<LessonPathViewModel> updateLessonItems(final List<LessonPathViewModel> lessonPaths,
                                                        final int lessonIndex,
                                                        final Map<Integer, Boolean> unitLessonsCompletionMap,
                                                        final int dividerColor) {
        // Sets each row's revisit flags and the section's divider color. previousCompleted is true
        // unless the completion map holds true for the row's lesson, so a missing entry counts as
        // not passing. Chunked rows take the close button flag from isSpeechLesson; other
        // non-general, unlocked rows get it only while their lesson is not passing; general
        // unchunked rows never get it.
        return Stream.of(lessonPaths)
                .map(lessonPath -> {
                    final boolean reviewLesson = lessonPath.lessonIndex != lessonIndex;
                    final boolean previousCompleted = !isLessonNumberInMap(unitLessonsCompletionMap, lessonPath.lessonIndex);
                    boolean isEnabledReviewCloseBtn = false;
                    if (lessonPath.hasChunk()) {
                        isEnabledReviewCloseBtn = lessonPath.isSpeechLesson;
                    } else if (!lessonPath.isGeneral() && previousCompleted && !lessonPath.isLocked) {
                        isEnabledReviewCloseBtn = true;
                    }
                    return lessonPath.withRevisit(reviewLesson, isEnabledReviewCloseBtn, dividerColor);
                })
                .collect(CollectorUtils.toList());
    }

    private boolean matchesCurrentLesson(Unit unit, Lesson lessonItem, Exercise task,
                                         CurriculumBookmark currentLesson, String unitPathType) {
        // True only when all five parts agree: unit.level, lesson index, attempts as occurrence,
        // path type compared case-sensitively, and unitPathType against the normalized unit code.
        return currentLesson.getUnitIndex() == unit.level &&
                currentLesson.getLessonIndex() == lessonItem.index &&
                currentLesson.getOccurrence() == task.attempts &&
                currentLesson.getPathTypeOrEmpty()
                        .equals(task.type) &&
                unitPathType.equals(lessonNameResolver.normalizeText(unit.code));
    }

    private int getDividerColor(final UnitBounds unitBounds) {
        // The unit color scaled by 0.3.
        final int unitColor = getLessonColor(unitBounds);
        return colorAdjuster.applyScale(unitColor, 0.3f);
    }

    private List<LessonListItem> buildPathSections(final Unit unit,
                                                   final UnitBounds unitBounds,
                                                   final List<LessonPathViewModel> lessonPaths,
                                                   final List<PathProgress> unitProgress,
                                                   final boolean isToeicCourse,
                                                   final boolean isOfflineMode) {
        final List<LessonListItem> sections = new ArrayList<>(unit.lessons.size());
        // The unit-section layout is chosen when every lesson that has exercises and no production
        // milestone contains a general exercise; allMatch is true when no lesson qualifies, so
        // such a unit takes this layout too. Otherwise one section per lesson is built. The
        // milestone section, when enabled, is always appended last.
        if (hasUnitPathLessons(unit)) {
            sections.addAll(buildUnitSections(unitBounds, unitProgress, lessonPaths, isOfflineMode));
        } else {
            sections.addAll(buildCoreLessonSections(unit, unitBounds, lessonPaths, isOfflineMode));
        }

        if (isPathFeatureEnabled()) {
            sections.add(buildUnitPathSection(unit, unitBounds, lessonPaths, isToeicCourse, isOfflineMode));
        }

        return sections;
    }

    private LessonListItem buildUnitPathSection(final Unit unit,
                                                final UnitBounds unitBounds,
                                                final List<LessonPathViewModel> lessonPaths,
                                                final boolean isToeicCourse,
                                                final boolean isOfflineMode) {
        // Requires at least five lessons and at least one exercise in the fifth, or get throws
        // IndexOutOfBoundsException. The section carries every row of the unit, not one lesson's,
        // its second color equals the lesson color when that lesson's index is 4, and the shown
        // number is unit.level plus one.
        final Lesson lesson = unit.lessons.get(4);
        final Exercise task = lesson.exercises.get(0);
        final List<LessonOverviewItemViewModel> paths = toViewModels(lessonPaths, isOfflineMode);

        return new FocusedLearningPracticeMilestoneViewModel(
                getLessonColor(unitBounds), calculateIndex(getLessonColor(unitBounds), lesson.index),
                toDisplayIndex(unit.level), task.id, isToeicCourse,
                paths);
    }

    private List<LessonPathViewModel> filterLessonItems(final UnitBounds unitBounds,
                                                        final List<LessonPathViewModel> unitPaths,
                                                        final int lessonIndex) {
        // Keeps only one lesson's rows, clears both revisit flags and sets that lesson's divider
        // color; the input list is not changed.
        final int dividerColor = calculateIndex(getLessonColor(unitBounds), lessonIndex);
        return Stream.of(unitPaths)
                .filter(p -> p.lessonIndex == lessonIndex)
                .map(path -> path.withRevisit(false, false, dividerColor))
                .collect(CollectorUtils.toList());
    }

    private int getUnitPathType(final String exerciseType) {
        // General paths, compared case-insensitively, map to 0 and all others to 2;
        // buildLessonItemsOrSingle treats 0 as chunkable without components.
        return CourseConstants.GENERAL_PATH.equalsIgnoreCase(exerciseType) ? 0 : 2;
    }

    private int getLessonColor(final UnitBounds unitBounds) {
        // Resource color keyed by the unit bounds' length, so units of equal length share a color.
        return configuration.getColor(unitBounds.getLength());
    }

    private int toDisplayIndex(final int index) {
        return index + 1;
    }

    private boolean hasGeneralUnits(final Lesson lesson) {
        return Stream.of(lesson.exercises)
                .anyMatch(unit -> CourseConstants.GENERAL_PATH.equalsIgnoreCase(unit.type));
    }

    private boolean isLessonNumberInMap(final Map<Integer, Boolean> unitLessonsCompletionMap, final int lessonNumber) {
        // Returns the stored passing flag; an absent lesson counts as false.
        if (unitLessonsCompletionMap.containsKey(lessonNumber)) {
            return unitLessonsCompletionMap.get(lessonNumber);
        }
        return false;
    }

    private Map<Integer, Boolean> buildUnitCompletionMap(
            final List<PathProgress> unitProgress) {
        // Only general progress entries take part, keyed by lesson number with unitCounter's
        // passing verdict.
        return Stream.of(unitProgress)
                .filter(PathProgress::isGeneral)
                .collect(CollectorUtils.toMap(l -> l.lessonNumber, unitCounter::isPassing));
    }

    // Positions at which a new lesson section begins
    private List<Integer> findSectionStartIndexes(final List<LessonPathViewModel> unitPaths) {
        // Indices come out ascending, which buildUnitSections needs to slice consecutive ranges.
        return Stream.range(0, unitPaths.size())
                .filter(index -> unitPaths.get(index).isSectionStart())
                .collect(CollectorUtils.toList());
    }

    private List<LessonListItem> buildUnitSections(final UnitBounds unitBounds,
                                                   final List<PathProgress> unitProgress,
                                                   final List<LessonPathViewModel> unitPaths,
                                                   final boolean isOfflineMode) {
        final List<LessonListItem> sections = new ArrayList<>();
        // Each section runs from one start index up to the next, the last to the end: starts [0,
        // 4, 9] over 12 rows give [0,4), [4,9) and [9,12). Rows before the first start belong to
        // no section and are dropped; with no starts the result is empty.
        final List<Integer> idx = findSectionStartIndexes(unitPaths);
        final Map<Integer, Boolean> unitLessonsCompletionMap = buildUnitCompletionMap(unitProgress);
        for (int i = 0, n = idx.size(); i < n; i++) {
            final int start = idx.get(i);
            final int end = i < n - 1 ? idx.get(i + 1) : unitPaths.size();
            // The section's lesson and divider color come from its first row.
            final int lesson = unitPaths.get(start).lessonIndex;
            final int dividerColor = calculateIndex(getLessonColor(unitBounds), lesson);
            // subList is a view of unitPaths, but updateLessonItems collects into a new list, so
            // the spacer inserts change that list and not unitPaths; it must accept add.
            final List<LessonPathViewModel> highlightedPaths = updateLessonItems(unitPaths.subList(start, end), lesson, unitLessonsCompletionMap, dividerColor);
            addSpacerItems(highlightedPaths, isOfflineMode);
            final List<LessonOverviewItemViewModel> paths = toViewModels(highlightedPaths, isOfflineMode);
            sections.add(new FocusedLessonViewModel(lesson, dividerColor, paths));
        }
        return sections;
    }

    private List<LessonOverviewItemViewModel> toViewModels(List<LessonPathViewModel> unitPaths,
                                                           boolean isOfflineMode) {
        return Stream.of(unitPaths)
                .map(u -> toViewModel(u, isOfflineMode))
                .collect(CollectorUtils.toList());
    }

    private List<LessonListItem> buildCoreLessonSections(final Unit unit,
                                                         final UnitBounds unitBounds,
                                                         final List<LessonPathViewModel> unitPaths,
                                                         final boolean isOfflineMode) {
        // One section per lesson that has exercises and no production milestone, ordered by lesson
        // index. Rows are picked by lesson index, so a lesson without rows still gets an empty
        // section, and this layout adds no spacers.
        return Stream.of(unit.lessons)
                .filter(this::hasNoProductionMilestone)
                .filter(l -> !l.exercises.isEmpty())
                .sortBy(lesson -> lesson.index)
                .map(lesson -> {
                    int dividerColor = calculateIndex(getLessonColor(unitBounds), lesson.index);
                    final List<LessonOverviewItemViewModel> paths = toViewModels(
                            filterLessonItems(unitBounds, unitPaths, lesson.index), isOfflineMode);
                    return (LessonListItem) new FocusedLessonViewModel(lesson.index, dividerColor, paths);
                })
                .collect(CollectorUtils.toList());
    }

    private void addSpacerItems(final List<LessonPathViewModel> highlightedPaths,
                                final boolean isOfflineMode) {
        // Inserts are positional on the already-changed list. Online portrait [a, b, c] becomes
        // [a, D, b, c] and then [E, a, D, b, c]; online landscape stops at [a, D, b, c]. Offline,
        // D goes to 3 and E always to 0, so a section needs at least three rows or add throws
        // IndexOutOfBoundsException.
        if (!highlightedPaths.isEmpty()) {
            highlightedPaths.add(isOfflineMode ? 3 : 1, LessonPathViewModel.EMPTY_PATH_D);
            if (isOfflineMode || !configuration.isLandscape()) {
                highlightedPaths.add(0, LessonPathViewModel.EMPTY_PATH_E);
            }
            addTabletSpacers(highlightedPaths, isOfflineMode);
        }
    }

    private void addTabletSpacers(final List<LessonPathViewModel> highlightedPaths,
                                  final boolean isOfflineMode) {
        // Each position is counted after the previous insert; offline landscape ends with C at 1,
        // REVIEW at 5, D at 6 and C at 7.
        if (isOfflineMode && configuration.isLandscape()) {
            // Three offline rows [a, b, c] arrive as [E, a, b, c, D] and leave as [E, C, a, b, c,
            // REVIEW, D, C].
            highlightedPaths.add(1, LessonPathViewModel.EMPTY_PATH_C);
            highlightedPaths.add(5, LessonPathViewModel.EMPTY_REVIEW_PATH);
            highlightedPaths.add(7, LessonPathViewModel.EMPTY_PATH_C);
        }
    }

    private List<LessonPathViewModel> buildLessonItemsOrSingle(
            final Unit unit,
            final UnitBounds unitBounds,
            final Map<String, GetPathComponentsForChunking.PathComponentsForChunking> componentsMap,
            final boolean isToeicCourse,
            final Set<CourseLearningItemId> unlockedChallenges,
            final Lesson lesson,
            final Exercise task,
            final boolean isSelectedUnderCursor,
            final PathProgress unitProgress,
            final TrainingPlanVariant trainingPlanVariant) {
        // Components are looked up by exercise id. Without them a general path is still chunked,
        // with no course or scores, and any other path becomes one row carrying its progress; with
        // them the chunker gets the precomputed course and step scores. unitProgress is used only
        // for that single row.
        final GetPathComponentsForChunking.PathComponentsForChunking pathComponentsForChunking = componentsMap.get(task.id);
        if (null == pathComponentsForChunking) {
            if (getUnitPathType(task.type) == 0) {
                return buildUnitItems(unit, unitBounds, isToeicCourse, unlockedChallenges, lesson,
                        task, isSelectedUnderCursor, trainingPlanVariant);
            }
            return createSingleLessonItem(unit, unitBounds, isToeicCourse, unlockedChallenges, lesson, task, isSelectedUnderCursor,
                    unitProgress, trainingPlanVariant);
        }
        return buildUnitItemsFromResult(unit, unitBounds, isToeicCourse, unlockedChallenges,
                lesson, task, isSelectedUnderCursor, pathComponentsForChunking, trainingPlanVariant);
    }

    private int countCoreLessons(final List<LessonPathViewModel> paths) {
        // Counts rows that unitCounter reports completed, over the sorted rows before any spacers;
        // offline one exercise may contribute several chunk rows.
        return (int) Stream.of(paths)
                .filter(unitCounter::isCompleted)
                .count();
    }

    private List<LessonPathViewModel> createSingleLessonItem(final Unit unit,
                                                             final UnitBounds unitBounds,
                                                             final boolean isToeicCourse,
                                                             final Set<CourseLearningItemId> unlockedChallenges,
                                                             final Lesson lesson,
                                                             final Exercise task,
                                                             final boolean isCurrentLesson,
                                                             final PathProgress unitProgress,
                                                             final TrainingPlanVariant trainingPlanVariant) {
        // Wraps the one row in a list so every branch of buildLessonItems yields a list.
        return Stream.of(new LessonPathViewModel[]{createLessonItem(unit, unitBounds, lesson, task,
                unitProgress, isToeicCourse, isCurrentLesson, unlockedChallenges, trainingPlanVariant)})
                .collect(CollectorUtils.toList());
    }

    private LessonPathViewModel createLessonItem(final Unit unit,
                                                 final UnitBounds unitBounds,
                                                 final Lesson lesson,
                                                 final Exercise task,
                                                 final PathProgress unitProgress,
                                                 final boolean isToeicCourse,
                                                 final boolean isCurrentLesson,
                                                 final Set<CourseLearningItemId> unlockedChallenges,
                                                 final TrainingPlanVariant trainingPlanVariant) {
        final boolean isLocked = isLessonLocked(trainingPlanVariant, task.type, unit.number, lesson.index);
        final boolean isUnlockedCampaign = unlockedChallenges
                .contains(new CourseLearningItemId(task.type, unit.number, lesson.index));
        // LessonCategory.valueOf needs the exercise type, upper-cased with the English locale so
        // the mapping does not vary with the device locale, to name a constant exactly, or it
        // throws IllegalArgumentException.
        return new LessonPathViewModel(
                LessonCategory.valueOf(task.type.toUpperCase(Locale.ENGLISH)).getValue(),
                task.id, unit.id, unitBounds.getEnd(), unit.code, task.attempts, task.errors,
                task.type, lesson.index,
                unitProgress.correctCount, unitProgress.wrongCount, unitProgress.skippedCount,
                task.numChallenges, task.scoreThreshold, unitBounds.getLength(), isLocked, isToeicCourse,
                getUnitPathType(task.type), unit.number, isCurrentLesson, isUnlockedCampaign, -1);
    }

    private boolean hasUnitPathLessons(final Unit unit) {
        return Stream.of(unit.lessons)
                .filter(this::hasUnits)
                .filter(this::hasNoProductionMilestone)
                .allMatch(this::hasGeneralUnits);
    }

    private boolean hasNoProductionMilestone(Lesson lesson) {
        return Stream.of(lesson.exercises)
                .noneMatch(task -> task.type.equalsIgnoreCase(LessonPathViewModel.PathType.PRODUCTION_MILESTONE.getValue()));
    }

    private boolean hasUnits(final Lesson lesson) {
        return !lesson.exercises.isEmpty();
    }

    private boolean isPathFeatureEnabled() {
        // Evaluated on each call rather than cached: once per row in buildLessonItems' filter and
        // once per section build.
        return featureToggles.isAvailable(ConversationPracticeHolder.Companion.getConversationPractice());
    }

    private LessonOverviewItemViewModel toViewModel(final LessonPathViewModel pathItem, final boolean isOfflineMode) {
        final LessonOverviewViewType viewType = getViewType(pathItem, isOfflineMode);
        return new LessonOverviewItemViewModel(pathItem, viewType);
    }

    private LessonOverviewViewType getViewType(LessonPathViewModel pathItem,
                                               boolean isOfflineMode) {
        // Maps the row's numeric view type to a list view type. Only 1 depends on context: online
        // landscape gets the description cell, while portrait or any offline row gets the header.
        // Values outside 0 to 6 throw UnimplementedSwitchClauseException, so a new view type needs
        // a case here.
        switch (pathItem.viewType) {
            case 0:
                return LessonOverviewViewType.CORE_LESSON;
            case 1:
                boolean isLandscape = configuration.isLandscape() && !isOfflineMode;
                if (isLandscape) {
                    return LessonOverviewViewType.CORE_LESSON_DESCRIPTION;
                } else {
                    return LessonOverviewViewType.HEADER;
                }
            case 2:
                return LessonOverviewViewType.PATH;
            case 3:
                return LessonOverviewViewType.CORE_LESSON_CHUNK;
            case 4:
                return LessonOverviewViewType.CORE_LESSON_HEADER;
            case 5:
                return LessonOverviewViewType.EMPTY_SPACE;
            case 6:
                return LessonOverviewViewType.THREE_CELLS_EMPTY_SPACE;
            default:
                throw new UnimplementedSwitchClauseException("Unsupported view type: " + pathItem.viewType);
        }
    }

    private boolean isLessonLocked(final TrainingPlanVariant trainingPlanVariant, final String lessonType, final int globalUnitIndex, int lessonIndex) {
        // LANGUAGE_UNLOCKED unlocks everything. Otherwise a row is unlocked only if its (unit,
        // lesson) pair is in the plan's unlocked set and, when the plan unlocks only the general
        // path, its type is general, compared case-insensitively. Example: with that flag and pair
        // (3, 1) unlocked, a general path gives false and any other type at (3, 1) gives true.
        // Callers pass unit.number or the row's unitGlobalIndex as the unit.
        if (trainingPlanVariant == TrainingPlanVariant.LANGUAGE_UNLOCKED) {
            return false;
        }
        if (trainingPlanVariant.getUnlockOnlyGeneralPath()) {
            return !trainingPlanVariant.getUnlockedUnitLessons().contains(new UnlockedUnitLesson(globalUnitIndex, lessonIndex)) ||
                    !CourseConstants.GENERAL_PATH.equalsIgnoreCase(lessonType);
        } else {
            return !trainingPlanVariant.getUnlockedUnitLessons().contains(new UnlockedUnitLesson(globalUnitIndex, lessonIndex));
        }
    }

    private boolean isFirstLessonDone(final List<PathChunkScorer.PathChunkScore> scores,
                                      final LessonPathViewModel lessonPath) {
        // The first chunk has no predecessor and counts as done; later chunks use the scorer's
        // verdict on the score at chunkIndex - 1.
        if (lessonPath.chunkIndex == 0) {
            return true;
        }
        final PathChunkScorer.PathChunkScore score = scores.get(lessonPath.chunkIndex - 1);
        return unitLessonStatusHelper.isCompleted(score);
    }
}
