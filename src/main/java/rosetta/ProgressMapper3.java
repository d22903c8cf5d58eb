package rosetta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgressMapper3 implements Transformer2 {
    private List<StoryInfo> mapLessons(List<AudioIntroLesson> lessonIndices, List<LessonUnit> unitIndices) {
        return (List) Stream.of(lessonIndices).map(new ListApplyFunc(this, unitIndices)).collect(CollectorUtils.toList());
    }

    /**
     * Pairs progresses with items by position and stops at the shorter list. Extra entries on
     * either side are dropped, so both lists must share the same order.
     */
    private List<StoryItems> mapItemProgresses(List<StringPair11> itemProgresses, List<AudioIntroUnit> items) {
        Iterator itemProgressIterator = itemProgresses.iterator();
        Iterator itemIterator = items.iterator();

        List<StoryItems> resultList;
        StoryItems result;
        for (resultList = new ArrayList(); itemProgressIterator.hasNext() && itemIterator.hasNext(); resultList.add(result)) {
            StringPair11 progress = (StringPair11) itemProgressIterator.next();
            AudioIntroUnit item = (AudioIntroUnit) itemIterator.next();
            result = this.mapItem(progress, item);
        }

        return resultList;
    }

    private List<ContentIndex> mapUnits(List<LessonContent3> unitProgresses) {
        return (List) Stream.of(unitProgresses).map(new ToStateMapper(this)).collect(CollectorUtils.toList());
    }

    /**
     * Falls back to LessonUnit.EMPTY when no lesson heading has this lesson number, so a lesson is never dropped.
     * If several units share the index, the first one wins.
     */
    private LessonUnit findMatching(int lessonIndex, List<LessonUnit> unitIndices) {
        return (LessonUnit) Stream.of(unitIndices).filter(new PredicateWrapper(lessonIndex)).findFirst().orElse(LessonUnit.EMPTY);
    }

    static boolean access$3700(int unitIndex, LessonUnit unit) {
        return unit.lessonNumber == unitIndex;
    }

    @Override
    public ItemListWrapper transform(ItemListHolder from) {
        return new ItemListWrapper(this.mapUnits(from.items));
    }

    /**
     * Pages are paired with videos by position. Quizzes are matched against images by lesson number.
     */
    public ContentIndex mapUnit(LessonContent3 unitProgress) {
        return new ContentIndex(unitProgress.title, unitProgress.unitLabels, unitProgress.unitTranslations,
                this.mapItemProgresses(unitProgress.pages, unitProgress.videos),
                this.mapLessons(unitProgress.quizzes, unitProgress.images));
    }

    /**
     * The heading text and media come from the matched lesson heading, the other fields from the lesson.
     * With the EMPTY heading, they are empty.
     */
    public StoryInfo mapLesson(LessonUnit unitIndex, AudioIntroLesson lessonIndex) {
        return new StoryInfo(lessonIndex.lessonNumber, lessonIndex.unitNumber, lessonIndex.text, lessonIndex.mediaUri,
                unitIndex.text, unitIndex.mediaUri);
    }

    public StoryItems mapItem(StringPair11 itemProgress, AudioIntroUnit item) {
        return new StoryItems(item.unitNumber, item.text, item.mediaUri, itemProgress.first, itemProgress.second);
    }

    public StoryInfo mapLessonFromList(List indices, AudioIntroLesson lessonIndex) {
        return this.mapLesson(this.findMatching(lessonIndex.lessonNumber, indices), lessonIndex);
    }
}
