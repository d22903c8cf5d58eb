/*
 * Stateless singleton FilenameFilter that hands each directory and name to FileHelper.access$6100
 * and returns its answer unchanged.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class AudioLessonFileNameFilter implements FilenameFilter {
  public static final AudioLessonFileNameFilter INSTANCE = new AudioLessonFileNameFilter();

  private AudioLessonFileNameFilter() {}

  @Override
  public final boolean accept(File file, String str) {
    return FileHelper.access$6100(file, str);
  }
}
