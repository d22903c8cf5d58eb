/*
 * Stateless FilenameFilter shared through INSTANCE that delegates each file and name to
 * FileHelper.access$5800.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class FilenameMatchFilter implements FilenameFilter {
   public static final FilenameMatchFilter INSTANCE = new FilenameMatchFilter();

   private FilenameMatchFilter() {
   }

   @Override
   public final boolean accept(File file, String name) {
      return FileHelper.access$5800(file, name);
   }
}
