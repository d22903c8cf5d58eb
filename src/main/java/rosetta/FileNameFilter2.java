package rosetta;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stateless singleton; the accept decision is delegated to FileHelper.
 */
public final class FileNameFilter2 implements FilenameFilter {
  public static final FileNameFilter2 INSTANCE = new FileNameFilter2();

  private FileNameFilter2() {}

  @Override
  public final boolean accept(File file, String str) {
    return FileHelper.access$6100(file, str);
  }
}
