package rosetta;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * Inserts each audio intro lesson title through the writer's shared statement, under the intro row id.
 */
public final class AudioIntroLessonInsertAction implements ValueConsumer3<Object> {
    private final AudioIntroWriter writer;
    private final List<LessonUnit> headings;
    private final SQLiteStatement statement;
    private final long introId;

    public AudioIntroLessonInsertAction(AudioIntroWriter writer, List<LessonUnit> headings, SQLiteStatement statement, long introId) {
        this.writer = writer;
        this.headings = headings;
        this.statement = statement;
        this.introId = introId;
    }

    @Override
    public void accept(Object item) {
        writer.insertLesson(headings, statement, introId, (AudioIntroLesson) item);
    }
}
