/*
 * Converts a LessonData into a CueGroup that keeps the lesson id and holds one RawRecord per
 * LessonAct. Each record copies the act's script, text, sound and image and is tagged with the
 * owning lesson's id.
 */
package rosetta;

import java.util.List;

public final class ContentItemMapper implements PlaybackFactory {
    @Override
    public final CueGroup create(LessonData lessonData) {
        return mapGroup(lessonData);
    }

    public final RawRecord mapItem(String str, LessonAct contentItem) {
        return toRecord(contentItem, str);
    }

    private final RawRecord toRecord(LessonAct contentItem, String str) {
        return new RawRecord(contentItem.script, contentItem.text, contentItem.sound, contentItem.image, str);
    }

    /**
     * An empty item list yields a CueGroup with an empty record list.
     */
    private final List<RawRecord> mapItems(List<LessonAct> list, String str) {
        return Stream.of(list).map(item -> mapItem(str, item)).collect(CollectorUtils.toList());
    }

    private final CueGroup mapGroup(LessonData lessonData) {
        return new CueGroup(lessonData.id, mapItems(lessonData.items, lessonData.id));
    }
}
