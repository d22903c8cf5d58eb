/*
 * Shared machinery for Android speech model fetch tasks. customRun runs the subclass's
 * doGetSpeechModel on a new thread when a main Handler is set, or on the calling thread otherwise.
 * The post methods deliver the complete, error, interrupt and update callbacks back through that
 * Handler when it is present. Progress is held in _currentState behind synchronized accessors, so
 * the worker thread and other callers see the same value. Helpers build the model zip URL and
 * identifier from a name and language, check a zip file by walking its entries, unzip a stream
 * into _outputPath while rejecting entries that resolve outside it, and delete that directory to
 * clear the cache. The fields are assigned by subclasses, not here.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Base Android class for {@link GetSpeechModelTask}.
 */
public abstract class AndroidBaseSpeechModelTask extends GetSpeechModelTask {

  /**
   * Stages of a fetch, read and written only through getCurrentState and setCurrentState.
   */
  protected enum STATE {
    READY,
    GETTING_VERSION,
    GOT_VERSION,
    DOWNLOADING_ZIP,
    UNZIPPING_ZIP,
    DONE,
    INTERRUPTED
  }

  protected SpeechModel _tmpSpchMdl;
  protected String _outputPath;
  protected Logger _logger;
  protected Handler _mainHandler;
  protected Context _context;
  protected STATE _currentState;
  protected SpeechModelDescriptor _descriptor;

  public AndroidBaseSpeechModelTask(Logger logger, String seed) {
    super(logger, seed);
  }

  /**
   * Deletes the output directory for this instance's speech models. Returns a boolean indicating
   * success or failure.
   *
   * @return boolean indicating success or failure
   */
  protected boolean clearCache() {
    // Returns false when the recursive delete throws an IOException, after logging it.
    File outputDirectory = new File(_outputPath);
    boolean result = false;
    try {
      result = deleteDirectory(outputDirectory);
    } catch (IOException e) {
      _logger.error("AndroidSpeechModelTask", "IO Error::" + e.getMessage());
      result = false;
    }
    return result;
  }

  protected String createFullIdentifier(String name, String language,
      String preFixCharacters, boolean excludeLanguageFromIdentifier) {
    // Only the lowercased first letter of the language is used, and an empty language throws here.
    // Example: name "acc", language "English", prefix "p" gives "p_SpeechModel_acc_e"; with the
    // language excluded it gives "p_SpeechModel_acc_", trailing underscore kept.
    String firstChar = language.toLowerCase().substring(0, 1);
    String result = "";
    result = preFixCharacters + "_SpeechModel_" + name + "_";
    if (!excludeLanguageFromIdentifier) {
      result += firstChar;
    }
    return result;
  }

  @Override
  public void customRun() {
    // With a Handler set, the work goes to a new thread so the Handler's thread is not blocked;
    // without one, the call blocks until the work ends.
    if (_mainHandler != null) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          doGetSpeechModel();
        }
      }).start();
    } else {
      doGetSpeechModel();
    }
  }

  /**
   * Deletes children depth first before the directory itself, and the loop stops early if a child
   * call returns false.
   */
  protected boolean deleteDirectory(File path) throws IOException {
    boolean pass = true;
    if (path.exists()) {
      if (path.isDirectory()) {
        String[] children = path.list();
        for (int i = 0; i < children.length && pass; i++) {
          pass = deleteDirectory(new File(path, children[i]));
        }
      }
      if (pass) {
        path.delete();
      }
    }
    return pass;
  }

  protected abstract void doGetSpeechModel();

  protected synchronized STATE getCurrentState() {
    return _currentState;
  }

  protected String getModelZipPath(String baseUrl, String name, String language,
      boolean excludeLanguageFromIdentifier) {
    // Example: baseUrl "models", name "acc", language "French" gives "models/acc_f.zip"; with the
    // language excluded it gives "models/acc_.zip".
    String result = baseUrl + "/";
    result += name + "_";
    if (!excludeLanguageFromIdentifier) {
      result += language.toLowerCase().substring(0, 1);
    }
    result += ".zip";
    return result;
  }

  /**
   * Reads the file both as a ZipFile, which parses the central directory, and as a ZipInputStream,
   * which walks the local entry headers. Any ZipException or IOException yields false.
   */
  protected boolean isZipFileValid(File zipFile) {
    FileInputStream fis = null;
    ZipInputStream zis = null;
    ZipFile zipf = null;
    try {
      zipf = new ZipFile(zipFile);
      fis = new FileInputStream(zipFile);
      zis = new ZipInputStream(fis);
      ZipEntry ze = null;
      // An archive with no entries counts as invalid.
      if ((ze = zis.getNextEntry()) == null) {
        return false;
      }
      while (ze != null) {
        // Opening each entry makes the archive check its headers.
        zipf.getInputStream(ze);
        ze.getCrc();
        ze.getCompressedSize();
        ze.getName();
        ze = zis.getNextEntry();
      }
      zis.close();
      zipf.close();
    } catch (ZipException e) {
      try {
        if (zis != null) {
          zis.close();
        }
        if (zipf != null) {
          zipf.close();
        }
      } catch (IOException e1) {
        return false;
      }
      return false;
    } catch (IOException e) {
      try {
        if (zis != null) {
          zis.close();
        }
        if (zipf != null) {
          zipf.close();
        }
      } catch (IOException e1) {
        return false;
      }
      return false;
    } finally {
      // Runs after every path, including the early return for an empty archive, so both readers
      // get closed; a close failure here turns the result to false.
      try {
        if (zis != null) {
          zis.close();
        }
        if (zipf != null) {
          zipf.close();
        }
      } catch (IOException e) {
        return false;
      }
    }
    return true;
  }

  /**
   * Like postError, postInterrupt and postUpdate, this posts the callback to the Handler's thread
   * when one is set and otherwise calls it at once on the current thread.
   */
  protected void postComplete() {
    if (_mainHandler != null) {
      _mainHandler.post(new Runnable() {
        @Override
        public void run() {
          taskComplete();
        }
      });
    } else {
      taskComplete();
    }
  }

  protected void postError(final int err) {
    if (_mainHandler != null) {
      _mainHandler.post(new Runnable() {
        @Override
        public void run() {
          taskError(err);
        }
      });
    } else {
      taskError(err);
    }
  }

  protected void postInterrupt() {
    if (_mainHandler != null) {
      _mainHandler.post(new Runnable() {
        @Override
        public void run() {
          taskInterrupt();
        }
      });
    } else {
      taskInterrupt();
    }
  }

  protected void postUpdate() {
    if (_mainHandler != null) {
      _mainHandler.post(new Runnable() {
        @Override
        public void run() {
          taskUpdate();
        }
      });
    } else {
      taskUpdate();
    }
  }

  protected synchronized void setCurrentState(STATE mState) {
    _currentState = mState;
  }

  /**
   * Returns true only if every entry was written and the stream closed without error. Because
   * getNextEntry runs before cpyOk is checked, a failure causes one more entry header to be read
   * before the loop exits.
   */
  protected boolean unzipStreamToDisk(InputStream stream) {
    ZipInputStream zis = null;
    try {
      zis = new ZipInputStream(stream);
      ZipEntry archiveFileEntry;
      boolean cpyOk = true;
      while ((archiveFileEntry = zis.getNextEntry()) != null && cpyOk) {
        FileOutputStream fout = null;
        String outputFilePath = archiveFileEntry.getName();
        // Entries whose names lead outside the output directory are rejected.
        String outputDirPath = new File(_outputPath).getCanonicalPath();
        // Entry names are appended to _outputPath as they are, so _outputPath must end with a
        // separator or every entry fails the check. Example: with "/data/m/", entry "a/b.bin"
        // resolves to "/data/m/a/b.bin" and is accepted, while "../x" resolves to "/data/x" and is
        // rejected.
        String entryPath = new File(_outputPath + outputFilePath).getCanonicalPath();
        if (!entryPath.equals(outputDirPath)
            && !entryPath.startsWith(outputDirPath + File.separator)) {
          _logger.error("AndroidSpeechModelTask", "Invalid zip entry::" + outputFilePath);
          cpyOk = false;
        } else if (archiveFileEntry.isDirectory()) {
          // Directory entries create their path, including any missing parents.
          new File(_outputPath + outputFilePath).mkdirs();
        } else {
          try {
            byte[] buffer = new byte[1024];
            int len;
            fout = new FileOutputStream(_outputPath + outputFilePath);
            // read returns -1 at the end of the current entry, so this copies exactly one entry
            // into its file.
            while ((len = zis.read(buffer)) != -1) {
              fout.write(buffer, 0, len);
            }
          } catch (IOException e) {
            _logger.error("AndroidSpeechModelTask", "IO Error::" + e.getMessage());
            cpyOk = false;
          }
        }
        // Each output file is closed before the next entry is read; a close failure also stops the
        // unzip.
        try {
          if (fout != null) {
            fout.close();
          }
        } catch (IOException e) {
          _logger.error("AndroidSpeechModelTask", "IO Error::" + e.getMessage());
          cpyOk = false;
        }
        zis.closeEntry();
      }

      try {
        zis.close();
      } catch (IOException e) {
        // A failure to close the stream yields false even when every entry was copied.
        return false;
      }
      return cpyOk;
    } catch (IOException e) {
      _logger.error("AndroidSpeechModelTask", "IO Error::" + e.getMessage());
    } finally {
      try {
        if (zis != null) {
          zis.close();
        }
      } catch (IOException e) {
      }
    }

    return false;
  }
}
