package rosetta;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class ResourceArchiver {

  /**
   * A null stream returns without creating a file. Copying goes in 8 KB chunks and stops at the
   * first read that returns zero or less.
   */
  private static void copyStreamToGzip(final InputStream stream, final File toGzip)
      throws IOException {
    if (stream == null) {
      return;
    }
    final byte[] buffer = new byte[8192];

    GZIPOutputStream gzos = null;
    try {
      gzos = new GZIPOutputStream(new FileOutputStream(toGzip));
      int read;
      while ((read = stream.read(buffer)) > 0) {
        gzos.write(buffer, 0, read);
      }
      // finish writes the gzip trailer before closeQuietly releases the file.
      gzos.finish();
    } finally {
      StreamUtils2.closeQuietly(gzos);
    }
  }

  /**
   * Each resource becomes a gzip file under path, named by getName(). An IOException skips that
   * resource and the loop goes on.
   */
  static void archiveResources(File path, List<StreamSource> resources) {
    for (StreamSource source : resources) {
      InputStream stream = null;
      try {
        stream = source.openStream();
        if (stream != null) {
          final File gzipFile = new File(path, source.getName());
          copyStreamToGzip(stream, gzipFile);
        }
      } catch (IOException e) {
        //ignored
      } finally {
        StreamUtils2.closeQuietly(stream);
      }
    }
  }
}
