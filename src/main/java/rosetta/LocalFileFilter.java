package rosetta;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A shared stateless filename filter that keeps only entries for which FileHelper.isLocalFile
 * returns true.
 */
public final class LocalFileFilter implements FilenameFilter {

  public static final LocalFileFilter INSTANCE = new LocalFileFilter();

  private LocalFileFilter() {
    // Prevent instantiation
  }

  @Override
  public boolean accept(File dir, String fileName) {
    return FileHelper.isLocalFile(dir, fileName);
  }
}
