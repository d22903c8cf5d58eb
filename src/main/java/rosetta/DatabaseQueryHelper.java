package rosetta;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseQueryHelper implements ContentWriter<AudioCompanionProgress> {
   private final ContentWriter<AudioLessonProgress> delegate;
   public DatabaseQueryHelper(ContentWriter<AudioLessonProgress> delegate) {
      this.delegate = delegate;
   }

   // Reducer for the per-lesson results: true only if both are true.
   static Boolean access$3700(Boolean first, Boolean second) {
      return first && second;
   }

   /**
    * Returns true only if the delegate reports rows for every lesson progress. With no lessons,
    * reduce returns its identity, true.
    */
   @Override
   public boolean write(AudioCompanionProgress progress, SQLiteDatabase database, String... args) {
      Object result = Stream.of(progress.getLessonsProgresses()).map(new ProgressRowsQueryFunction(this, database, args)).reduce(Boolean.TRUE, (first, second) -> access$3700((Boolean) first, (Boolean) second));
      return ((Boolean)result).booleanValue();
   }

   /**
    * Per-lesson step of hasRows; forwards to the lesson-level writer.
    */
   public Boolean queryRows(SQLiteDatabase database, String[] args, AudioLessonProgress lessonProgress) {
      return this.delegate.write(lessonProgress, database, args);
   }
}
