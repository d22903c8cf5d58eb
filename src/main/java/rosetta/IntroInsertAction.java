package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Writes each audio intro locale (a LessonContent3) with its child rows through the writer.
 */
public final class IntroInsertAction implements ValueConsumer3<Object> {
    private final AudioIntroWriter writer;
    private final SQLiteDatabase database;

    public IntroInsertAction(AudioIntroWriter writer, SQLiteDatabase database) {
        this.writer = writer;
        this.database = database;
    }

    @Override
    public void accept(Object item) {
        writer.insertIntroEntry(database, (LessonContent3) item);
    }
}
