/*
 * Locates exercises across a course's lessons and picks the next one to practise. Lessons are
 * flattened into one stream of exercise and lesson-index pairs, ordered by each exercise's errors
 * value, and the lookups skip, search or count over that order. countCompletedLessons is the
 * advancing entry point. Once the current exercise has had enough attempts, or the caller forces
 * it, findNextIndex scans for an exercise that is not writing, is allowed by the speech flag and
 * is still below its score threshold. Progress records come from findItemProgress.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemSequenceSelector implements CourseLessonLocator {
    private final PracticeStore courseRepository;

    public static final class IndexedItem {
        public final Exercise item;
        public final int index;

        public IndexedItem(Exercise exercise, int i) {
            this.item = exercise;
            this.index = i;
        }
    }

    public ItemSequenceSelector(PracticeStore practiceStore) {
        this.courseRepository = practiceStore;
    }

    // Walks forward from the exercise after i, lesson by lesson, looking for one still to be practised; -1 if none.
    private int findNextIndex(int i, int i2, int i3, List<Exercise> list, List<PathProgress> list2, boolean z, boolean z2, List<Lesson> list3) {
        int i5 = i + 1;
        Map<Exercise, Integer> buildItemIndexMap = buildItemIndexMap(list3);
        // When conversation practice is not available, the lesson count is reduced by one, so the
        // last lesson is never scanned.
        boolean isAvailable = this.courseRepository.isAvailable(ConversationPracticeHolder.Companion.getConversationPractice());
        int size = list3.size();
        if (!isAvailable) {
            size--;
        }
        int i7 = i2;
        // i7 is the lesson being searched and i5 the position in list. Only exercises belonging to
        // lesson i7 are scored. Reaching the end of list moves on to the next lesson and restarts
        // from position 0, and the result is a position in list.
        while (i7 < size) {
            Exercise exercise = list.get(i5);
            int intValue = buildItemIndexMap.get(exercise).intValue();
            if (intValue == i7) {
                boolean isNotWritingItem = isNotWritingItem(exercise);
                PathProgress findItemProgress = findItemProgress(intValue, i3, exercise, list2);
                int i8 = findItemProgress.maxCount;
                // This is the score ratio. For example, 3 correct out of a maximum of 4 gives
                // 0.75, which is below a threshold of 0.8, so the exercise still counts as
                // unfinished; a maximum of 0 gives 0.
                double d = i8 == 0 ? 0.0d : (double) findItemProgress.correctCount / i8;
                boolean z3 = d >= exercise.scoreThreshold;
                int i10 = 1;
                // Pronunciation and speaking exercises are candidates only when z is true.
                if (!z && (exercise.type.equals("pronunciation") || exercise.type.equals("speaking"))) {
                    i10 = 0;
                }
                if (isNotWritingItem && !z3 && i10 != 0) {
                    return i5;
                }
                i5++;
                if (i5 >= list.size()) {
                    i7++;
                    i5 = 0;
                }
            } else {
                i5++;
                if (i5 >= list.size()) {
                    i7++;
                    i5 = 0;
                }
            }
        }
        return -1;
    }

    private PathProgress findItemProgress(int i, int i2, Exercise exercise, List<PathProgress> list) {
        // Matches on lesson index, unit index, exercise type and exercise index. PathProgress.EMPTY is
        // the fallback.
        return (PathProgress) Stream.of(list).filter(new CourseItemFilter(i, i2, exercise)).findFirst().orElse(PathProgress.EMPTY);
    }

    static boolean access$4100(int i, int i2, Exercise exercise, PathProgress progress) {
        // A progress record belongs to an exercise when lesson number, unit number, type (held in
        // progress.id) and attempt count (held in activityCount) all agree.
        return progress.lessonNumber == i && progress.unitNumber == i2
                && progress.id.equals(exercise.type) && exercise.attempts == progress.activityCount;
    }

    static IndexedItem mapExercise(Lesson lesson, Exercise exercise) {
        return new IndexedItem(exercise, lesson.index);
    }

    // Flattens all lessons into their exercises, each paired with the index of its lesson.
    private Stream<IndexedItem> flattenItems(List<Lesson> list) {
        // Each exercise's errors value sets the order, so position-based lookups such as getUnit
        // and findLessonIndex work in that order rather than in lesson order.
        return Stream.of(list).flatMap(lesson -> Stream.of(lesson.exercises).map(exercise -> mapExercise(lesson, exercise)))
                .sortBy(item -> item.item.errors);
    }

    private boolean meetsCompletionThreshold(int i, int i2, Exercise exercise, boolean z, List<PathProgress> list) {
        PathProgress findItemProgress = findItemProgress(i, i2, exercise, list);
        int i3 = findItemProgress.skippedCount;
        // The exercise has been used up once skipped, correct and wrong answers together reach
        // numChallenges; for example, 1 + 2 + 2 = 5 meets 5.
        return i3 + findItemProgress.correctCount + findItemProgress.wrongCount >= exercise.numChallenges;
    }

    private boolean isNotWritingItem(Exercise exercise) {
        return !exercise.type.equals("writing");
    }

    private Map<Exercise, Integer> buildItemIndexMap(List<Lesson> list) {
        Map<Exercise, Integer> map = new HashMap<>();
        // Maps each exercise to its lesson index. An exercise that appears twice keeps the index
        // of whichever pair comes later in the sorted order.
        flattenItems(list).forEach(item -> map.put(item.item, item.index));
        return map;
    }

    @Override
    public int findLessonIndex(int i, int i2, String str, List<Lesson> list) {
        // The result is how many leading items of the sorted stream the predicate accepts.
        return (int) flattenItems(list).takeWhile(new OtherItemPredicate(i, i2, str)).count();
    }

    static boolean access$4000(int i, int i2, String str, IndexedItem item) {
        // True for every item except the one in lesson i whose attempts equal i2 and whose type
        // equals str.
        return item.index != i || item.item.attempts != i2 || !item.item.type.equals(str);
    }

    @Override
    public Exercise getUnit(int i, List<Lesson> list) {
        // Returns the exercise at position i of the sorted stream, or Exercise.EMPTY when the
        // stream has fewer than i + 1 items.
        return (Exercise) flattenItems(list).skip(i).findFirst().map(FunctionAdapter.INSTANCE).orElse(Exercise.EMPTY);
    }

    static Exercise access$3900(IndexedItem item) {
        return item.item;
    }

    @Override
    public int findUnitIndex(Exercise exercise, final List<Lesson> list) {
        // Falls back to 0 when no exercise has that id, which a caller cannot tell apart from a
        // real 0.
        return (Integer) flattenItems(list).filter(item -> item.item.id.equals(exercise.id)).findFirst().map(ItemIndexUnwrapper.INSTANCE).orElse(0);
    }

    static int access$4200(IndexedItem item) {
        return item.index;
    }

    @Override
    public int countCompletedLessons(int i, int i2, int i3, List<Exercise> list, List<PathProgress> list2, boolean z, boolean z2, boolean z3, List<Lesson> list3) {
        // A negative current position returns position 0 without scanning.
        if (i < 0) {
            return 0;
        }
        Exercise exercise = list.get(i);
        if (meetsCompletionThreshold(i2, i3, exercise, z2, list2) || z3) {
            int findNextIndex = findNextIndex(i, i2, i3, list, list2, z, z2, list3);
            if (findNextIndex == -1) {
                // If the scan finds nothing, it is retried starting just after position 0. If that
                // also finds nothing, the result is 0.
                int findNextIndex2 = findNextIndex(0, i2, i3, list, list2, z, z2, list3);
                if (findNextIndex2 >= 0) {
                    return findNextIndex2;
                }
                return 0;
            }
            return findNextIndex;
        }
        // While the current exercise has not reached its challenge count and no override is given,
        // the position stays where it was.
        return i;
    }
}
