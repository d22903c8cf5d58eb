/*
 * Applies a download update to a training plan by building new item lists rather than editing the
 * old ones. Each public mapper pairs one of two per-item rules with one of two walkers. The rules
 * are story status matched by story id, or audio status matched by unit and lesson. The walkers
 * are updateWeeks for the week-grouped state, which also records which positions changed, and
 * updateItems for the flat home list. Each rule returns the very same item when nothing matches,
 * and updateWeeks depends on that identity to spot changes.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Segment;
import com.galneno.ui.audioonly.DownloadItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Puts download progress into the plan's models: an audio lesson's progress goes to the audio
 * companion items of that unit and lesson (the descriptor's start and length, as the plan factory
 * matches them), a story's status to the story items with that story id. Items that do not match
 * are kept as they are.
 */
public final class CourseItemMapper2Impl implements CourseItemMapper2 {

    /**
     * Same download (its segment) in the same shown status; progress within a status does not
     * change the items.
     */
    @Override
    public boolean areItemsSame(CourseDownloadModel first, CourseDownloadModel second) {
        return first.equals(second) && toItemStatus(first) == toItemStatus(second);
    }

    @Override
    public TrainingPlanState mapCourseToModel(String courseId, DownloadStatus status, TrainingPlanState courseModel) {
        // The course id is matched against story ids, so the status lands only on story items
        // whose story id equals it; every other item passes through.
        return updateWeeks(courseModel, item -> withStoryStatus(item, courseId, status));
    }

    @Override
    public TrainingPlanHomeViewModel mapCourseToView(String courseId, DownloadStatus status, TrainingPlanHomeViewModel courseView) {
        return courseView.withLearningItems(updateItems(courseView.getTrainingPlanLearningItems(), item -> withStoryStatus(item, courseId, status)));
    }

    @Override
    public TrainingPlanState mapItemToModel(CourseDownloadModel courseDownloadModel, TrainingPlanState itemModel) {
        return updateWeeks(itemModel, item -> withAudioStatus(item, courseDownloadModel));
    }

    @Override
    public TrainingPlanHomeViewModel mapItemToView(CourseDownloadModel courseDownloadModel, TrainingPlanHomeViewModel itemView) {
        return itemView.withLearningItems(updateItems(itemView.getTrainingPlanLearningItems(), item -> withAudioStatus(item, courseDownloadModel)));
    }

    /**
     * Week number and completion flag are copied from the old week unchanged; only the item list
     * is rebuilt.
     */
    private static TrainingPlanState updateWeeks(TrainingPlanState state, ItemUpdate update) {
        List<TrainingPlanItemWeekViewModel> weeks = new ArrayList<>();
        Set<TrainingPlanState.WeekIndex> changed = new LinkedHashSet<>();
        List<TrainingPlanItemWeekViewModel> oldWeeks = state.getItemWeekViewModels();
        // An index loop rather than for-each because the week's position goes into every recorded
        // WeekIndex.
        for (int weekIndex = 0; weekIndex < oldWeeks.size(); weekIndex++) {
            TrainingPlanItemWeekViewModel week = oldWeeks.get(weekIndex);
            List<ItemTypeProvider> items = new ArrayList<>();
            for (ItemTypeProvider item : week.getTrainingPlanItemViewModels()) {
                // Entries that are not learning items are copied as they are and can never be
                // marked changed.
                ItemTypeProvider updated = item instanceof TrainingPlanLearningItem ? update.apply((TrainingPlanLearningItem) item) : item;
                // Reference comparison, not equals: this works because both rules return the same
                // instance on no match, so a rule that returned an equal copy would still be
                // recorded as changed.
                if (updated != item) {
                    // items.size() before the add is the slot the updated item is about to take;
                    // the third item of the first week gives WeekIndex(0, 2). The LinkedHashSet
                    // keeps positions in visiting order and drops duplicates.
                    changed.add(new TrainingPlanState.WeekIndex(weekIndex, items.size()));
                }
                items.add(updated);
            }
            weeks.add(new TrainingPlanItemWeekViewModel(week.getWeekNumber(), items, week.isWeekCompleted()));
        }
        return state.withUpdatedItems(weeks, changed);
    }

    private static List<TrainingPlanLearningItem> updateItems(List<TrainingPlanLearningItem> items, ItemUpdate update) {
        // The output matches the input position for position; unlike updateWeeks, nothing records
        // which items changed.
        List<TrainingPlanLearningItem> updated = new ArrayList<>(items.size());
        for (TrainingPlanLearningItem item : items) {
            updated.add(update.apply(item));
        }
        return updated;
    }

    private static TrainingPlanLearningItem withStoryStatus(TrainingPlanLearningItem item, String storyId, DownloadStatus status) {
        // storyId is the receiver of equals, so it must not be null; an item whose own story id is
        // null simply fails to match.
        if (item instanceof TrainingPlanLearningItem.StoryLearningItem
                && storyId.equals(((TrainingPlanLearningItem.StoryLearningItem) item).getStoryId())) {
            return ((TrainingPlanLearningItem.StoryLearningItem) item).withDownloadState(status);
        }
        return item;
    }

    private static TrainingPlanLearningItem withAudioStatus(TrainingPlanLearningItem item, CourseDownloadModel download) {
        // With no progress details there is no unit or lesson to match, so every item comes back
        // unchanged.
        Segment lesson = download.progressDetails;
        if (lesson != null && item instanceof TrainingPlanLearningItem.AudioCompanionLearningItem) {
            TrainingPlanLearningItem.AudioCompanionLearningItem audioItem = (TrainingPlanLearningItem.AudioCompanionLearningItem) item;
            // Segment.start carries the unit number and Segment.length the lesson number; a
            // segment with start 3 and length 2 updates only the audio item for unit 3, lesson 2.
            if (audioItem.getUnitNumber() == lesson.start && audioItem.getLessonNumber() == lesson.length) {
                return audioItem.withStatus(toItemStatus(download));
            }
        }
        return item;
    }

    /**
     * Queued counts as in progress; paused, failed and any other state can be downloaded again (as
     * the audio download tracker shows them).
     */
    private static DownloadItem.DownloadStatus toItemStatus(CourseDownloadModel download) {
        // A null status throws NullPointerException from the switch rather than reaching default.
        switch (download.getStatus()) {
            case QUEUED:
            case DOWNLOADING:
                return DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS;
            case DOWNLOADED:
                return DownloadItem.DownloadStatus.DOWNLOADED;
            default:
                return DownloadItem.DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
        }
    }

    /**
     * A private single-method interface lets the lambdas in the public mappers be passed to either
     * walker.
     */
    private interface ItemUpdate {
        TrainingPlanLearningItem apply(TrainingPlanLearningItem item);
    }
}
