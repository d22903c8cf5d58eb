package rosetta;

import android.os.Looper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils2 {

  private static final ExecutorService TASK_EXECUTOR =
      ExecutorFactory.createNamedExecutor("awaitEvenIfOnMainThread task continuation executor");

  private static final java.io.FilenameFilter ACCEPT_ALL =
      new java.io.FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
          return true;
        }
      };

  /**
   * Blocks until the latch is released. On the main thread it waits at most 4 seconds; elsewhere
   * it waits without limit, and interruption propagates. The three status checks run in order, and
   * if none holds, TimeoutException is thrown.
   */
  public static <T> T awaitTask(final com.google.android.gms.tasks.Task<T> task)
      throws InterruptedException, TimeoutException {
    final CountDownLatch latch = new CountDownLatch(1);
    task.continueWith(TASK_EXECUTOR, TaskCallbacks.countDownCallback(latch));

    if (Looper.getMainLooper() == Looper.myLooper()) {
      // The return value of await is ignored; the status checks below decide the outcome.
      latch.await(4L, TimeUnit.SECONDS);
    } else{
      latch.await();
    }

    if (task.isSuccessful()) {
      return task.getResult();
    } else if (task.isCanceled()){
      throw new CancellationException("Task is already canceled");
    } else if (task.isComplete()) {
      throw new IllegalStateException(task.getException());
    } else {
      throw new TimeoutException();
    }
  }

  /**
   * Returns source.getTask() at once while callable runs on executor. Anything thrown by
   * callable.call(), including the failure when it returns null, goes to source.setException instead of
   * escaping the executor thread.
   */
  public static <T> com.google.android.gms.tasks.Task<T> callOnExecutor(final Executor executor,
      final Callable<com.google.android.gms.tasks.Task<T>> callable) {
    final com.google.android.gms.tasks.TaskCompletionSource<T> source = new com.google.android.gms.tasks.TaskCompletionSource<T>();
    executor.execute(new Runnable() {
      @Override public void run() {
        try {
          com.google.android.gms.tasks.Task<T> result = callable.call();

          // fire result and exceptions to the main task
          result.continueWith(new com.google.android.gms.tasks.Continuation<T, Void>() {
            @Override public Void then(com.google.android.gms.tasks.Task<T> task)
                throws Exception {
              if (task.isSuccessful()) {
                source.setResult(task.getResult());
              } else {
                source.setException(task.getException());
              }
              return null;
            }
          });
        } catch (Exception e) {
          source.setException(e);
        }
      }
    });

    return source.getTask();
  }

  /**
   * Removes files from the folder passed as the argument until the number of files is
   * no more than maxFiles. Files are sorted using the given comparator.
   *
   * @param folder   Folder to clean files from.
   * @param maxFiles Maximum number of files to keep after removing.
   * @return number of files left in the folder
   */
  static int trimFolder(File folder, int maxFiles, Comparator<File> comparator) {
    // Every file in the folder counts toward maxFiles.
    return trimFilesMatching(folder, ACCEPT_ALL, maxFiles, comparator);
  }

  /**
   * Get the files from the folder which match the given matcher, and sort them
   * using the provided comparator and removes files until no more than maxFiles
   * left.
   *
   * @param folder   Folder to filter files from
   * @param matcher  Only files matching the matcher are considered
   * @param maxFiles The maximum number of files to keep.
   * @return the number of files left in the folder
   */
  static int trimFilesMatching(File folder, FilenameFilter matcher, int maxFiles,
      Comparator<File> comparator) {
    File[] matchingFiles = folder.listFiles(matcher);
    // listFiles returns null when folder is not a readable directory; that counts as 0 files left.
    if (matchingFiles == null) {
      return 0;
    }
    List<File> files = Arrays.asList(matchingFiles);
    return trimList(files, maxFiles, comparator);
  }

  /**
   * Sorts the given list of files and removes files until no more than maxFiles
   * are left.
   *
   * @param files    List of files to trim
   * @param maxFiles The maximum number of files to leave
   * @return the number of files left in the list
   */
  static int trimList(List<File> files, int maxFiles, Comparator<File> comparator) {
    // Sorts the caller's list in place, then deletes from the front. The comparator must therefore
    // order first the files to drop. Example: 5 files with maxFiles 3 delete the first two and
    // return 3. The count drops whether or not delete succeeds, and a negative maxFiles deletes
    // everything.
    int result = files.size();
    Collections.sort(files, comparator);
    for (File f : files) {
      if (result <= maxFiles) {
        return result;
      }
      deleteRecursively(f);
      result--;
    }
    return result;
  }

  /**
   * Gets all the files from the two folders specified and trims them together
   * until no more than maxFiles are left.
   *
   * @param folder1  First folder
   * @param folder2  second folder
   * @param maxFiles maximum number of files to leave in the folders
   * @return number of files left in the folders
   */
  static int trimFolders(File folder1, File folder2, int maxFiles, Comparator<File> comparator) {
    // Both folders are pooled, so maxFiles caps their combined count and the comparator ranks
    // across both. A missing folder counts as empty.
    List<File> toClean = new ArrayList<File>();

    File[] file1Files = folder1.listFiles();
    File[] file2Files = folder2.listFiles(ACCEPT_ALL);

    if (file1Files == null) {
      file1Files = new File[0];
    }
    if (file2Files == null) {
      file2Files = new File[0];
    }

    toClean.addAll(Arrays.asList(file1Files));
    toClean.addAll(Arrays.asList(file2Files));
    return trimList(toClean, maxFiles, comparator);
  }

  // Continuation body that releases the latch once the awaited task completes.
  static Object releaseLatch(CountDownLatch latch, com.google.android.gms.tasks.Task task)
      throws Exception {
    latch.countDown();
    return null;
  }

  // Completes with the result or failure of whichever task finishes first.
  public static <T> com.google.android.gms.tasks.Task<T> race(com.google.android.gms.tasks.Task<T> first, com.google.android.gms.tasks.Task<T> second) {
    final com.google.android.gms.tasks.TaskCompletionSource<T> completionSource = new com.google.android.gms.tasks.TaskCompletionSource<>();

    // One stateless continuation is registered on both tasks.
    com.google.android.gms.tasks.Continuation<T, Void> t =
        new com.google.android.gms.tasks.Continuation<T, Void>() {
          @Override public Void then(com.google.android.gms.tasks.Task<T> task) throws Exception {
            if (task.isSuccessful()) {
              completionSource.trySetResult(task.getResult());
            } else {
              completionSource.trySetException(task.getException());
            }

            return null;
          }
        };

    first.continueWith(t);
    second.continueWith(t);

    return completionSource.getTask();
  }

  /**
   * Deletes f and all files and folders under it
   *
   * @param f Source <code>File</code>
   */
  private static void deleteRecursively(File f) {
    // Children are removed first because File.delete fails on a non-empty directory.
    if (f.isDirectory()) {
      for (File f2 : f.listFiles()) {
        deleteRecursively(f2);
      }
    }
    f.delete();
  }
}
