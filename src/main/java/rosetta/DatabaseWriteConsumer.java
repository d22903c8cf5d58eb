/*
 * Holds a writer, a cue group, a raw string and a database, and passes each value it accepts, cast
 * to RawRecord, to insertLessonPath together with them.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteConsumer implements ValueConsumer3 {

    public final LessonPathActWriter store;
    public final CueGroup cueGroup;
    public final String rawRecord;
    public final SQLiteDatabase database;

    public DatabaseWriteConsumer(LessonPathActWriter store, CueGroup cueGroup, String rawRecord, SQLiteDatabase database) {
        this.store = store;
        this.cueGroup = cueGroup;
        this.rawRecord = rawRecord;
        this.database = database;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if the value is not a RawRecord.
        store.insertLessonPath(this.cueGroup, this.rawRecord, this.database, (RawRecord) o);
    }
}
