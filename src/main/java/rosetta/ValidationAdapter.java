/*
 * Writes a StoriesProgress by handing each StoryProgress from getProgress() to a delegate writer
 * with the same database and arguments. The per-item booleans are then combined through allMatch
 * with BooleanValuePredicate.INSTANCE.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

public final class ValidationAdapter implements ContentWriter<StoriesProgress> {
    private final ContentWriter<StoryProgress> delegate;

    public ValidationAdapter(ContentWriter<StoryProgress> contentWriter) {
        this.delegate = contentWriter;
    }

    @Override
    public boolean write(StoriesProgress storiesProgress, SQLiteDatabase sQLiteDatabase, String... strArr) {
        return Stream.of(storiesProgress.getProgress()).map(item -> validateWith(sQLiteDatabase, strArr, item)).allMatch(BooleanValuePredicate.INSTANCE);
    }

    // Called for each progress item
    public Boolean validateWith(SQLiteDatabase sQLiteDatabase, String[] strArr, StoryProgress storyProgress) {
        // Passes the database and argument array unchanged and returns the delegate's result for
        // this one item, boxed.
        return this.delegate.write(storyProgress, sQLiteDatabase, strArr);
    }
}
