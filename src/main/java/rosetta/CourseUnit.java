package rosetta;

import com.galneno.course.domain.model.Lesson;

import java.util.List;
import java.util.Map;

/**
 * One audio-only lesson of a unit, ready for AudioPathItemsBuilder: its word records, the topic
 * index, the course lesson, the sound durations by path, and the unit and lesson (act) numbers
 * (UnitDataLoader builds it).
 */
public final class CourseUnit {
    public final List<RawRecord> records;
    public final ContentIndex contentIndex;
    public final Lesson lesson;
    public final Map<String, Integer> soundDurations;
    public final int unitNumber;
    public final int actNumber;

    public CourseUnit(List<RawRecord> records, ContentIndex contentIndex, Lesson lesson,
                      Map<String, Integer> soundDurations, int unitNumber, int actNumber) {
        this.records = records;
        this.contentIndex = contentIndex;
        this.lesson = lesson;
        this.soundDurations = soundDurations;
        this.unitNumber = unitNumber;
        this.actNumber = actNumber;
    }
}
