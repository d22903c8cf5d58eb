/*
 * Composite writer that sends topic rows to one ContentWriter and act rows to another, using the
 * same database for both.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Writes a phrasebook progress snapshot: every topic row, then every act row. The result is true
 * only when every row was written.
 */
public final class PhrasebookProgressCombiner implements ContentWriter<PhrasebookProgress2> {
    private final ContentWriter<PhrasebookActProgress> actProgressWriter;
    private final ContentWriter<PhrasebookTopicProgress> topicProgressWriter;

    public PhrasebookProgressCombiner(ContentWriter<PhrasebookActProgress> actProgressWriter,
                                      ContentWriter<PhrasebookTopicProgress> topicProgressWriter) {
        this.actProgressWriter = actProgressWriter;
        this.topicProgressWriter = topicProgressWriter;
    }

    @Override
    public boolean write(PhrasebookProgress2 progress, SQLiteDatabase database, String... whereArguments) {
        boolean written = true;
        // Topic rows go through a DatabaseApplyFunc bound to this combiner and the database. Its
        // result is cast to Boolean, so it must return one.
        ValueMapper4 topicWriter = new DatabaseApplyFunc(this, database);
        for (PhrasebookTopicProgress topicProgress : progress.getTopicProgresses()) {
            // &= does not short-circuit, so a failed row does not stop the rest: results true,
            // false, true give false, but all three rows are still attempted.
            written &= (Boolean) topicWriter.apply(topicProgress);
        }
        for (PhrasebookActProgress actProgress : progress.getActProgresses()) {
            // whereArguments is not forwarded, so each act write gets empty varargs.
            written &= actProgressWriter.write(actProgress, database);
        }
        return written;
    }

    /**
     * Writes one topic row with the topic writer against the given database and boxes the result.
     */
    public Boolean applyProgress(SQLiteDatabase database, PhrasebookTopicProgress topicProgress) {
        return topicProgressWriter.write(topicProgress, database);
    }
}
