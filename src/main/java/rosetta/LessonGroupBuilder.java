package rosetta;

import com.galneno.course.domain.model.Lesson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LessonGroupBuilder {

    /**
     * Single-tone group: unit name key, unit code key and the single-tone activity id. The
     * LinkedHashSet keeps insertion order and drops a repeated id.
     */
    private LessonGroup createSingleToneGroup(ContentIndex contentIndex, int unitIndex) {
        Unit unit = contentIndex.getUnit(unitIndex);
        LinkedHashSet<String> activityIds = new LinkedHashSet();
        activityIds.add(unit.nameKey);
        activityIds.add(unit.codeKey);
        activityIds.add(contentIndex.activityTypes.get("single tone").id);
        return new LessonGroup(activityIds, false);
    }

    /**
     * Builds one card group for each record in fileIds that is accepted for the subject. When no
     * record matches, the list is empty and that section gets only its listen-repeat group.
     */
    private List<LessonGroup> buildSectionCards(List<RawRecord> fileIds, String subject) {
        Stream<RawRecord> stream = Stream.fromList(fileIds).filter(new StringMatchPredicate2(subject));
        final LessonGroupBuilder lessonGroupBuilder = this;

        Stream<LessonGroup> stream2 = stream.map(new ConvertFunc(lessonGroupBuilder));
        List<LessonGroup> sectionCards = stream2.collect(CollectorUtils.toList());

        return sectionCards;
    }

    /**
     * Listen-repeat group: story keys, the section id, then the listen-and-repeat and
     * countdown-tones activity ids. Like the single-tone group it passes false, while item groups
     * pass true.
     */
    private LessonGroup createListenRepeatGroup(ContentIndex contentIndex, int unitIndex, int storyIndex, String sectionId) {
        LessonGroup ret;
        Story story = contentIndex.getStory(unitIndex, storyIndex);
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        ids.add(story.resourceId);
        ids.add(story.coverImageResourceId);
        ids.add(sectionId);
        ids.add(contentIndex.activityTypes.get("listen and repeat").id);
        ids.add(contentIndex.activityTypes.get("countdown tones").id);
        ret = new LessonGroup(ids, false);
        return ret;
    }

    // Whether the record belongs to the given subject
    static boolean hasSubject(String subject, RawRecord record) {
        return record.pathType.equals(subject);
    }

    public static LessonGroup toSingleItemGroup(LessonGroupBuilder lessonGroupBuilder, RawRecord record) {
        LessonGroup group = lessonGroupBuilder.createItemGroup(record);
        return group;
    }

    /**
     * Wraps one record label in its own group, flagged true.
     */
    private LessonGroup createItemGroup(RawRecord record) {
        LessonGroup ret;
        LinkedHashSet<String> wrapped = new LinkedHashSet<>();
        wrapped.add(record.sound);
        ret = new LessonGroup(wrapped, true);
        return ret;
    }

    /**
     * The order is fixed: the single-tone group first. Then, for vocabulary, speaking and
     * pronunciation, each section's listen-repeat group is followed by that section's cards. For
     * example, 2 vocabulary records, 0 speaking records and 1 pronunciation record give
     * 1+1+2+1+0+1+1 = 7 groups.
     */
    public List<LessonGroup> buildLessonGroups(List<RawRecord> fileIds, ContentIndex contentIndex, int unitIndex, int storyIndex, Lesson lesson) {
        List<LessonGroup> groups = new ArrayList();
        groups.add(createSingleToneGroup(contentIndex, unitIndex));
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.sectionTypes.get("vocabulary").id));
        groups.addAll(buildSectionCards(fileIds, "VOCABULARY"));
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.sectionTypes.get("speaking").id));
        groups.addAll(buildSectionCards(fileIds, "SPEAKING"));
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.sectionTypes.get("pronunciation").id));
        groups.addAll(buildSectionCards(fileIds, "PRONUNCIATION"));
        return groups;
    }
}
