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
        for (PhrasebookTopicProgress topicProgress : progress.getTopicProgresses()) {
            written &= topicProgressWriter.write(topicProgress, database);
        }
        for (PhrasebookActProgress actProgress : progress.getActProgresses()) {
            written &= actProgressWriter.write(actProgress, database);
        }
        return written;
    }
}
