/*
 * Builds the ordered list of audio groups for a lesson from a content index and the lesson's
 * records. The list starts with a single-tone group. Then, for each of vocabulary, speaking and
 * pronunciation, it adds a listen-repeat group followed by one single-sound group per record of
 * that section. Each group holds an ordered set of sound ids, and only the per-record groups carry
 * the true flag.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LessonGroupBuilder {

    /**
     * Single-tone group: the unit's two sounds (heading, subtitle) and the single-tone instruction's sound. The
     * LinkedHashSet keeps insertion order and drops a repeated id.
     */
    private LessonScoreData createSingleToneGroup(ContentIndex contentIndex, int unitIndex) {
        StoryItems unit = contentIndex.findItem(unitIndex);
        LinkedHashSet<String> activityIds = new LinkedHashSet();
        activityIds.add(unit.leftSound);
        activityIds.add(unit.rightSound);
        // Example: if both unit sounds are the same id, the set keeps it once and the group holds
        // two ids instead of three.
        activityIds.add(contentIndex.labels.get("single tone").second);
        return new LessonScoreData(activityIds, false);
    }

    private List<LessonScoreData> buildSectionCards(List<RawRecord> fileIds, String subject) {
        // SubjectMatchPredicate keeps the records for this subject, and SingleItemGroupMapper,
        // which is given this builder, turns each one into a one-sound group.
        Stream<RawRecord> stream = Stream.fromList(fileIds).filter(new SubjectMatchPredicate(subject));
        final LessonGroupBuilder lessonGroupBuilder = this;

        Stream<LessonScoreData> stream2 = stream.map(new SingleItemGroupMapper(lessonGroupBuilder));
        List<LessonScoreData> sectionCards = stream2.collect(CollectorUtils.toList());

        return sectionCards;
    }

    /**
     * Listen-repeat group: the lesson's title and heading sounds, the section's sound, then the
     * listen-and-repeat and countdown-tones instruction sounds. Like the single-tone group it passes false, while item groups
     * pass true.
     */
    private LessonScoreData createListenRepeatGroup(ContentIndex contentIndex, int unitIndex, int storyIndex, String sectionId) {
        LessonScoreData ret;
        StoryInfo story = contentIndex.findStory(storyIndex, unitIndex);
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        ids.add(story.nameSound);
        ids.add(story.descriptionSound);
        ids.add(sectionId);
        ids.add(contentIndex.labels.get("listen and repeat").second);
        ids.add(contentIndex.labels.get("countdown tones").second);
        ret = new LessonScoreData(ids, false);
        return ret;
    }

    // Whether the record belongs to the given subject
    static boolean hasSubject(String subject, RawRecord record) {
        // Exact, case-sensitive match against pathType; a null pathType throws
        // NullPointerException.
        return record.pathType.equals(subject);
    }

    /**
     * Static bridge so that a mapper holding the builder can reach the private createItemGroup.
     */
    public static LessonScoreData toSingleItemGroup(LessonGroupBuilder lessonGroupBuilder, RawRecord record) {
        return lessonGroupBuilder.createItemGroup(record);
    }

    private LessonScoreData createItemGroup(RawRecord record) {
        LessonScoreData ret;
        LinkedHashSet<String> wrapped = new LinkedHashSet<>();
        wrapped.add(record.sound);
        ret = new LessonScoreData(wrapped, true);
        return ret;
    }

    public List<LessonScoreData> buildLessonGroups(List<RawRecord> fileIds, ContentIndex contentIndex, int unitIndex, int storyIndex, Lesson lesson) {
        List<LessonScoreData> groups = new ArrayList();
        // Example: two VOCABULARY records, one SPEAKING record and no PRONUNCIATION records give 1
        // + (1 + 2) + (1 + 1) + (1 + 0) = 7 groups; records with any other pathType add nothing.
        groups.add(createSingleToneGroup(contentIndex, unitIndex));
        // The section id in each listen-repeat group is the second element of that section's entry
        // in descriptions.
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.descriptions.get("vocabulary").second));
        groups.addAll(buildSectionCards(fileIds, "VOCABULARY"));
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.descriptions.get("speaking").second));
        groups.addAll(buildSectionCards(fileIds, "SPEAKING"));
        groups.add(createListenRepeatGroup(contentIndex, unitIndex, storyIndex, contentIndex.descriptions.get("pronunciation").second));
        groups.addAll(buildSectionCards(fileIds, "PRONUNCIATION"));
        return groups;
    }
}
