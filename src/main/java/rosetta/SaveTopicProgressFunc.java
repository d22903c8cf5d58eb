/*
 * Rx function that takes an emitted SQLiteDatabase and saves the stored phrasebook topic progress
 * through CourseDataAccess.savePage, returning whatever that call returns.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class SaveTopicProgressFunc implements Func1 {
    public final CourseDataAccess courseDataAccess;
    public final PhrasebookTopicProgress topicProgress;

    public SaveTopicProgressFunc(CourseDataAccess courseDataAccess, PhrasebookTopicProgress phrasebookTopicProgress) {
        this.courseDataAccess = courseDataAccess;
        this.topicProgress = phrasebookTopicProgress;
    }

    @Override
    public final Object call(Object obj) {
        // An emission that is not a SQLiteDatabase fails the cast with ClassCastException.
        return this.courseDataAccess.savePage(this.topicProgress, (SQLiteDatabase) obj);
    }
}
