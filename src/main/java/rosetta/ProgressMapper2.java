/*
 * Maps a progress value by casting it to ProgressBreakdown and passing it with the stored
 * translations to controller.mapProgress. Other types throw ClassCastException.
 */
package rosetta;

import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

public final class ProgressMapper2 implements ValueMapper4 {
   public final PathController controller;
   public final LessonTranslationsResponse translations;

   public ProgressMapper2(PathController controller, LessonTranslationsResponse translations) {
      this.controller = controller;
      this.translations = translations;
   }

   @Override
   public final Object apply(Object progress) {
      return this.controller.mapProgress(this.translations, (ProgressBreakdown) progress);
   }
}
