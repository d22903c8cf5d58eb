/*
 * Adapts FileHelper.isLanguageDirStatic to java.io.FilenameFilter, so a directory listing keeps
 * only the entries that helper accepts.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilterAdapter
  implements FilenameFilter
{
  public final FileHelper fileHelper;

  public FileNameFilterAdapter(FileHelper fileHelper)
  {
    this.fileHelper = fileHelper;
  }

  @Override
  public final boolean accept(File file, String name)
  {
    return FileHelper.isLanguageDirStatic(this.fileHelper, file, name);
  }
}
