/*
 * Maps a per-language offline directory tree onto course, audio-lesson and phrasebook state,
 * keeping most of that state as empty marker files whose names carry the value: PROGRESS_n,
 * DURATION_n, USER_name, ID_unitId, <title>_COURSE_ID and ACT_unitId_n. Every path starts at
 * languageDir, which sits under the store's offline path, and nests unit, phrasebook and
 * audio_only/AUDIO_UNIT_n/AUDIO_LESSON_m directories below it. Writers create or delete markers
 * through the ResourceStore, and readers list directories and parse numbers back out of the names.
 * Many methods return 0, false or an empty collection on blank input or missing files, but a few
 * throw. All three progress writers only move a value forward: they read the stored number, delete
 * the old marker, then create the new one.
 */
package rosetta;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.resourceloader.data.ResourceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * Instances come only from newInstance. Directory work is delegated to the resource store, and the
 * logger is used only for the duplicate act-duration warning.
 */
public final class FileHelper {

  /**
   * Log tag shared by every Log.e call here and by the duplicate-duration warning.
   */
  public static final String TAG = "up3";

  /**
   * Performs all creation, deletion, marker checks and byte I/O; this class mostly builds paths
   * and lists directories through java.io.File.
   */
  private final ResourceStore resourceLoader;

  private final AnalyticsLogger2 logger;

  private FileHelper(final ResourceStore store, final AnalyticsLogger2 logger) {
    this.logger = logger;
    resourceLoader = store;
  }

  /**
   * Builds the helper over the store returned by ResourceStore.forOffline, so every path below
   * resolves inside that store's offline directory.
   */
  public static FileHelper newInstance(Context context, final AnalyticsLogger2 logger) {
    return new FileHelper(ResourceStore.forOffline(context), logger);
  }

  /**
   * Turns the names accepted by FileNameFilter into LevelTitle values, passing the directory's own
   * name to StringPrefixMapper. File.list returns null for a non-directory or an unreadable one,
   * so that case also reaches the delete below. Callers should expect this read-looking method to
   * delete the directory.
   */
  private List<LevelTitle> listCourseEntries(File dir) {
    String path = dir.getName();

    final String[] entries = dir.list(FileNameFilter.INSTANCE);

    if (entries != null && entries.length > 0) {
      return (List<LevelTitle>) Stream.of(entries)
          .map(StringConverter.INSTANCE)
          .map(new StringPrefixMapper(path))
          .collect(CollectorUtils.toList());
    }

    // Directories without a course id file are removed
    deleteFileQuietly(dir);
    return Collections.emptyList();
  }

  /**
   * Static route to the private listCourseEntries; it deletes dir in the same cases.
   */
  static List<LevelTitle> listEntriesStatic(FileHelper helper, File dir) {
    return helper.listCourseEntries(dir);
  }

  static Pair2<Integer, String> access$4700(int id, String value) {
    return new Pair2<>(id, value);
  }

  /**
   * Course-id marker test that ignores dir; "abc_COURSE_ID" passes, "abc" does not.
   */
  static boolean access$5400(File dir, String fileName) {
    return fileName.endsWith("_COURSE_ID");
  }

  /**
   * Cuts everything from the suffix on, so "abc_COURSE_ID" gives "abc". If the suffix is absent,
   * indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
   */
  static String access$4200(String entry) {
    return entry.substring(0, entry.indexOf("_COURSE_ID"));
  }

  static LevelTitle access$4300(String path, String courseId) {
    return new LevelTitle(path, courseId);
  }

  /**
   * Prefix-only name tests, each ignoring dir: lesson directories, unit-id markers, act-duration
   * markers, user markers and unit directories in turn.
   */
  static boolean access$6100(File dir, String fileName) {
    return fileName.startsWith("AUDIO_LESSON_");
  }

  static boolean access$4600(File dir, String fileName) {
    return fileName.startsWith("ID_");
  }

  static boolean access$5800(File dir, String fileName) {
    return fileName.startsWith("ACT_");
  }

  static boolean acceptPrimary(File dir, String fileName) {
    return fileName.startsWith("USER_");
  }

  static boolean acceptSecondary(File dir, String fileName) {
    return fileName.startsWith("AUDIO_UNIT_");
  }

  /**
   * Accepts every name except "images".
   */
  static boolean isLocalFile(File dir, String fileName) {
    return !"images".equals(fileName);
  }

  /**
   * Ignores the name and accepts only when the listed parent itself is a directory.
   */
  static boolean acceptEntry(File dir, String fileName) {
    return dir.isDirectory();
  }

  /**
   * Exact name match; filePath is the name being searched for.
   */
  static boolean matchesExtension(String filePath, File dir, String fileName) {
    return filePath.equals(fileName);
  }

  /**
   * Failures are printed and not thrown, so listCourseEntries cannot tell whether the directory is
   * actually gone.
   */
  private void deleteFileQuietly(File file) {
    try {
      resourceLoader.deleteRecursively(file);
    } catch (ResourceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Takes the first course entry of the unit's user directory. When none exists, listCourseEntries
   * has already deleted that directory, and the RuntimeException then aborts the whole
   * loadAudioUnits call.
   */
  private LevelTitle getLevelTitle(final String languageIdentifier, final String unitId) {
    return Stream.of(listCourseEntries(new File(userDir(languageIdentifier, unitId))))
            .findFirst()
            .orElseThrow(() -> new RuntimeException(
                "Missing unit course id for " + languageIdentifier + ", " + unitId));
  }

  /**
   * True only when at least one entry passes PrimaryFilenameFilter; a null listing from a missing
   * or unreadable folder counts as false.
   */
  static boolean hasChildFiles(File partnerAudioFolder) {
    final File[] files =
        partnerAudioFolder.listFiles(PrimaryFilenameFilter.INSTANCE);

    return files != null && 0 < files.length;
  }

  /**
   * Only lessons for which the store reports a success marker become segments.
   */
  public List<Segment> listAudioUnits(String languageIdentifier) {
    return loadAudioUnits(languageIdentifier, resourceLoader::hasSuccessMarker);
  }

  /**
   * Walks audio_only, treating each child that holds AUDIO_LESSON_ directories as a unit. Each
   * unit is resolved to a number and a course title, and then every lesson that passes filter is
   * turned into a Segment carrying its stored duration.
   */
  private List<Segment> loadAudioUnits(
      final String languageIdentifier,
      final Func1<File, Boolean> filter) {
    final File[] units = new File(audioOnlyDir(languageIdentifier)).listFiles();

    if (units == null) {
      return Collections.emptyList();
    }

    final List<Segment> audios = new ArrayList<>();

    for (File unit : units) {
      final File[] lessons =
          unit.listFiles(AudioLessonFileNameFilter.INSTANCE);

      if (lessons != null && lessons.length > 0) {
        // Resolved once per unit before any lesson is filtered, so a unit whose lessons all fail
        // the filter still needs an ID_ marker and a course entry, or this throws. A child not
        // named AUDIO_UNIT_<n> also throws in parseUnitNumber.
        final int unitNo = parseUnitNumber(unit);
        final LevelTitle courseId = getLevelTitle(languageIdentifier, readUnitId(unit));

        // Segments follow listFiles order, which java.io.File does not define, so callers should
        // not rely on lesson or unit order.
        Stream.of(lessons)
            .filter(filter::call)
            .map(this::parseLessonNumber)
            .forEach(lessonNo -> addAudioLesson(languageIdentifier, unitNo, audios, courseId, lessonNo));
      }
    }

    return audios;
  }

  /**
   * Stores data under userDir(language, title.level) as a file named id, creating parent
   * directories first. The course-id marker is added if needed before the bytes are written.
   */
  public void writeUnitFile(
      String languageIdentifier, String id, byte[] data, LevelTitle title) throws ResourceException {
    final String unitDir = userDir(languageIdentifier, title.level);
    resourceLoader.normalizeName(id);
    final File file = new File(unitDir, id);
    resourceLoader.ensureParentDir(file);

    // Ensure there's also a courseId file available
    final String courseIdPath = title.title + "_COURSE_ID";
    final File courseIdFile = new File(unitDir, courseIdPath);

    // The check runs before the data lands so the unit directory carries the _COURSE_ID entry that
    // listCourseEntries needs to keep it. The false result of writeCourseIdFile is ignored, so a
    // blank title still lets the data be written.
    if (!courseIdFile.exists()) {
      writeCourseIdFile(languageIdentifier, title);
    }

    resourceLoader.writeBytesToFile(data, file.getAbsolutePath(), id);
  }

  /**
   * Creates an empty marker named <title>_COURSE_ID in userDir(language, title.level). For
   * example, title "t" at level "L1" gives .../L1/t_COURSE_ID, and access$4200 turns that name
   * back into "t". Nothing touches disk when isMissingCourse holds.
   */
  public boolean writeCourseIdFile(String languageIdentifier, LevelTitle title) {
    if (isMissingCourse(languageIdentifier, title)) {
      Log.e(TAG, "Failed to write courseId file, " + languageIdentifier + ", " + title);
      return false;
    }

    final String dirPath = userDir(languageIdentifier, title.level);
    final String fileName = title.title + "_COURSE_ID";
    final File path = new File(dirPath, fileName);

    return resourceLoader.createFileIfMissing(path);
  }

  /**
   * True for a null title, an empty title.title or a null or empty language; title.level is not
   * checked.
   */
  private boolean isMissingCourse(
      final String languageIdentifier, final LevelTitle title) {
    return title == null || TextUtils.isEmpty(title.title) || isBlank(languageIdentifier);
  }

  private boolean isBlank(final String languageIdentifier) {
    return TextUtils.isEmpty(languageIdentifier);
  }

  /**
   * Returns a fixed-size Arrays.asList view, or an empty list when the offline directory cannot be
   * listed.
   */
  public List<String> listLanguages() {
    final String[] names =
        resourceLoader.getOfflineDir()
            .list(LocalFileFilter.INSTANCE);

    return names != null ? Arrays.asList(names) : Collections.emptyList();
  }

  /**
   * Progress only rises. With PROGRESS_40 stored, value 30 returns true and changes nothing, while
   * value 60 deletes PROGRESS_40 and creates PROGRESS_60. A missing marker reads as 0, so any
   * positive value is written.
   */
  public boolean writeUnitProgress(String langDir, String unitId, int value) {
    if (anyEmpty(langDir, unitId)) {
      Log.e(TAG, "Failed to write progress file, " + langDir + ", " + unitId);
      return false;
    }

    if (getUnitProgress(langDir, unitId) >= value) {
      return true;
    }

    // Deleting first leaves a single PROGRESS_ marker for readers to find; the delete's own result
    // is ignored.
    deleteProgressFileFor(langDir, unitId);
    return writeProgressFile(userDir(langDir, unitId), value);
  }

  /**
   * True if any argument is null or empty, since TextUtils.isEmpty treats null as empty.
   */
  private boolean anyEmpty(final String... values) {
    return Stream.of(values).anyMatch(TextUtils::isEmpty);
  }

  public boolean deleteProgressFileFor(String languageDir, String unitId) {
    if (anyEmpty(languageDir, unitId)) {
      Log.e(TAG, "Failed to delete progress file, " + languageDir + ", " + unitId);
      return false;
    }

    return deleteProgressFile(new File(userDir(languageDir, unitId)));
  }

  /**
   * Parses the PROGRESS_ marker name found by the store; a missing or malformed name yields 0.
   */
  private int getUnitProgress(String languageIdentifier, String unitId) {
    if (anyEmpty(languageIdentifier, unitId)) {
      Log.e(TAG, "Failed to get progress, " + languageIdentifier + ", " + unitId);
      return 0;
    }

    return parseProgress(readProgressTag(new File(userDir(languageIdentifier, unitId))));
  }

  /**
   * Same check as hasUserFile with the arguments swapped: true when userDir holds USER_<path>.
   */
  public Boolean userExists(String path, File userDir) {
    return hasUserFile(userDir, path);
  }

  /**
   * Like writeUnitFile, but writes into the phrasebook directory and adds no course marker.
   */
  public void writePhrasebookFile(String languageIdentifier, String id, byte[] data)
      throws ResourceException {
    final String dir = phrasebookDir(languageIdentifier);
    resourceLoader.normalizeName(id);
    final File file = new File(dir, id);

    resourceLoader.ensureParentDir(file);
    resourceLoader.writeBytesToFile(data, file.getAbsolutePath(), id);
  }

  /**
   * Duration comes from the lesson's DURATION_ marker and is 0 when that marker is absent or
   * unparsable. audios is a raw List, so nothing checks the element type at compile time.
   */
  public void addAudioLesson(String languageIdentifier, int unitNo, List audios,
      LevelTitle courseId, Integer lessonNo) {
    final int duration = getAudioLessonDuration(languageIdentifier, unitNo, lessonNo);

    audios.add(new Segment(languageIdentifier, courseId, unitNo, lessonNo.intValue(), duration));
  }

  /**
   * Returns "" and leaves the store untouched for a blank identifier; otherwise it points the
   * store at the language directory and returns that path.
   */
  public String setPuddleRoot(String languageIdentifier) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG, "Cannot set puddle root for empty language identifier");
      return "";
    }

    final String path = languageDir(languageIdentifier);
    resourceLoader.setPuddleRoot(path);

    return path;
  }

  /**
   * Reads back the marker written by writeAudioUnitId by dropping the three-character "ID_"
   * prefix, so "ID_u1" gives "u1". With several ID_ markers the first listed one wins. A unit
   * without one throws.
   */
  public String readUnitId(File unitDir) {
    String[] ids = unitDir.list(IdFileNameFilter.INSTANCE);

    if (ids == null || ids.length <= 0) {
      throw new RuntimeException("Audio unit without unit id file, " + unitDir);
    }

    return Stream.of(ids)
        .map(id -> id.substring(3, id.length()))
        .findFirst()
        .orElse("");
  }

  /**
   * Skips the eleven characters of "AUDIO_UNIT_", so "AUDIO_UNIT_7" gives 7; any other name
   * throws.
   */
  public int parseUnitNumber(File audioUnitDir) {
    final String path = audioUnitDir.getName();
    return Integer.valueOf(path.substring(11, path.length()));
  }

  /**
   * Skips the thirteen characters of "AUDIO_LESSON_", so "AUDIO_LESSON_3" gives 3.
   */
  public int parseLessonNumber(File lessonDir) {
    final String path = lessonDir.getName();
    return Integer.valueOf(path.substring(13, path.length()));
  }

  /**
   * Returns 0 for a blank identifier and also when the lesson has no DURATION_ marker.
   */
  public int getAudioLessonDuration(String languageIdentifier, int unitNo, int lessonNo) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG,
          "Failed to get audio lesson duration, " + languageIdentifier + ", " + unitNo + ", " +
              lessonNo);
      return 0;
    }

    final File dir = new File(audioLessonDir(languageIdentifier, unitNo, lessonNo));
    final String name = resourceLoader.findFileName(dir, "DURATION_");

    return parseDuration(name);
  }

  private int parseDuration(String path) {
    return parsePrefixedInt(path, "DURATION_");
  }

  /**
   * Drops prefix.length() characters without checking that the name starts with the prefix.
   * "PROGRESS_75" gives 75, while "PROGRESS_x" or a name shorter than the prefix is logged and
   * gives 0. A null name also gives 0.
   */
  private int parsePrefixedInt(String path, String prefix) {
    if (path != null) {
      try {
        return Integer.valueOf(path.substring(prefix.length(), path.length()));
      } catch (NumberFormatException | IndexOutOfBoundsException e) {
        Log.e(TAG, "Failed to parse number from " + path + ", prefix " + prefix);
        e.printStackTrace();
      }
    }

    return 0;
  }

  /**
   * Keeps only lessons that contain a USER_<userName> marker, whatever their download state.
   */
  public List<Segment> listUnitsForUser(String languageIdentifier, String userName) {
    return loadAudioUnits(languageIdentifier, lesson -> userExists(userName, lesson));
  }

  /**
   * Returns the bytes of the first MediaFileFilter-accepted child of the language directory that
   * contains path. The search order is listFiles order, and ResourceException is thrown when the
   * listing is null or no child has the file.
   */
  public byte[] fetchResource(String path, String languageIdentifier)
      throws ResourceException {
    final File[] dirs = new File(languageDir(languageIdentifier)).listFiles(MediaFileFilter.INSTANCE);

    if (dirs == null) {
      throw new ResourceException("Tried to fetch unavailable resource -> " + path);
    }

    for (File dir : dirs) {
      resourceLoader.normalizeName(path);
      final File file = new File(dir, path);

      if (file.exists()) {
        return resourceLoader.readFileBytes(file.getAbsolutePath(), path);
      }
    }

    throw new ResourceException("Tried to fetch unavailable resource -> " + path);
  }

  /**
   * Keeps language subdirectories that have both a success marker and USER_<path>. Each one is
   * expanded through listCourseEntries, which deletes any directory lacking a course entry, and
   * the result is flattened with ListHeadFunc.
   */
  public List<LevelTitle> listCoursesForUser(final String languageIdentifier, final String path) {
    final File[] contents = new File(languageDir(languageIdentifier))
        .listFiles(DirectoryFileFilter.instance);

    return contents == null ? new ArrayList<>() : (List) Stream.of(contents)
        .filter(dir -> hasUserProgressFile(path, dir))
        .map(this::listCourseEntries)
        .flatMap(ListHeadFunc.INSTANCE)
        .collect(CollectorUtils.toList());
  }

  /**
   * Reads the third underscore-separated field, so "ACT_u1_90" gives 90. This holds only while the
   * unit id has no underscore; a missing or non-numeric field is logged and gives 0.
   */
  private int parseActDuration(final String path) {
    if (path != null) {
      try {
        return Integer.valueOf(path.split("_")[2]);
      } catch (NumberFormatException | IndexOutOfBoundsException e) {
        Log.e(TAG, "Failed to parse act duration from " + path);
        e.printStackTrace();
      }
    }

    return 0;
  }

  /**
   * Pair accessors used as key and value extractors by the map collectors below.
   */
  static <K> K extractPath(Pair2<K, ?> pair) {
    return pair.first;
  }

  static <V> V mapToValue(Pair2<?, V> pair) {
    return pair.second;
  }

  /**
   * "ACT_u1_90" becomes ("u1", 90). A name with no underscore throws here before parseActDuration
   * can catch anything.
   */
  public Pair2<String, Integer> parseUnitKey(final String path) {
    return new Pair2<>(path.split("_")[1], parseActDuration(path));
  }

  /**
   * Merge callback for readLessonEntries: logs a warning and returns the value passed as key, so
   * on duplicate unit ids the value in the merge lambda's first parameter is kept and duration is
   * dropped.
   */
  public Integer onDuplicateDuration(
      final String languageIdentifier,
      int unitNo,
      int lessonNo,
      final Integer key,
      final Integer duration) {
    logger.logWarning(TAG,
        "Duplicate Key found merging audio durations. key=" + key + ", languageIdentifier=" +
            languageIdentifier + ", unitNumber=" + unitNo + ", lessonNumber=" + lessonNo);

    return key;
  }

  /**
   * Refuses a blank identifier or a non-positive duration.
   */
  public boolean writeAudioLessonDuration(
      String languageIdentifier, int unitNo, int lessonNo, int duration) {
    if (isBlank(languageIdentifier) || duration <= 0) {
      Log.e(TAG,
          "Failed to write audio lesson duration file, " + languageIdentifier + ", " + unitNo +
              ", " + lessonNo + ", " + duration);
      return false;
    }

    final File dir = new File(audioLessonDir(languageIdentifier, unitNo, lessonNo));
    // All old DURATION_ markers go first. Unlike progress, a smaller duration replaces a larger
    // one.
    deleteDurationFile(dir);

    return resourceLoader.createFileIfMissing(new File(dir, "DURATION_" + duration));
  }

  private boolean deleteDurationFile(File dir) {
    return resourceLoader.deleteMatching(dir, "DURATION_");
  }

  /**
   * A missing identifier, missing marker or unparsable name all read as 0.
   */
  public int getAudioLessonProgress(String languageIdentifier, int unitNo, int lessonNo) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG,
          "Failed to get audio lesson progress, " + languageIdentifier + ", " + unitNo + ", " +
              lessonNo);
      return 0;
    }

    return parseProgress(
        readProgressTag(new File(audioLessonDir(languageIdentifier, unitNo, lessonNo))));
  }

  private String readProgressTag(File dir) {
    return resourceLoader.findFileName(dir, "PROGRESS_");
  }

  /**
   * Builds the USER_<userName> path directly and tests existence, without listing the directory.
   */
  private boolean hasUserFile(File dir, String userName) {
    return new File(dir, "USER_" + userName).exists();
  }

  /**
   * Same forward-only rule as writeUnitProgress, applied to the lesson directory.
   */
  public boolean writeAudioOnlyProgress(
      String languageIdentifier, int unitNo, int lessonNo, int progress) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG,
          "Failed to write audio only progress file, " + languageIdentifier + ", " + unitNo + ", "
              + lessonNo);
      return false;
    }

    if (getAudioLessonProgress(languageIdentifier, unitNo, lessonNo) >= progress) {
      return true;
    }

    deleteAudioLessonProgress(languageIdentifier, unitNo, lessonNo);

    return writeProgressFile(audioLessonDir(languageIdentifier, unitNo, lessonNo),
        progress);
  }

  public boolean deleteAudioLessonProgress(String languageIdentifier, int unitNo,
      int lessonNo) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG,
          "Failed to delete audio lesson progress file " + languageIdentifier + ", " + unitNo +
              ", " + lessonNo);
      return false;
    }

    return deleteProgressFile(new File(audioLessonDir(languageIdentifier, unitNo, lessonNo)));
  }

  private boolean deleteProgressFile(File dir) {
    return resourceLoader.deleteMatching(dir, "PROGRESS_");
  }

  /**
   * createFileIfMissing leaves an existing marker of the same value in place.
   */
  private boolean writeProgressFile(String dirPath, int progress) {
    final File file = new File(dirPath, "PROGRESS_" + progress);
    return resourceLoader.createFileIfMissing(file);
  }

  /**
   * Writes the ID_<unitId> marker that readUnitId later strips back to unitId; unitNo is not
   * validated.
   */
  public boolean writeAudioUnitId(String languageIdentifier, int unitNo, String unitId) {
    if (anyEmpty(languageIdentifier, unitId)) {
      Log.e(TAG,
          "Failed to write unit id file for audio unit, " + languageIdentifier + ", " + unitNo +
              ", " + unitId);
      return false;
    }

    final String dir = audioUnitDir(languageIdentifier, unitNo);
    final File path = new File(dir, "ID_" + unitId);

    return resourceLoader.createFileIfMissing(path);
  }

  /**
   * Both a store success marker and a USER_<path> file are required.
   */
  public boolean hasUserProgressFile(String path, File dir) {
    return resourceLoader.hasSuccessMarker(dir) && hasUserFile(dir, path);
  }

  public boolean hasCourseIdFile(String path, File dir) {
    return hasIdFile(dir, path);
  }

  /**
   * Counts children accepted by ExtensionFilter built from "ID_" + path; a null listing counts as
   * false.
   */
  private boolean hasIdFile(File files, String path) {
    final String filePath = "ID_" + path;
    final File[] found = files.listFiles(new ExtensionFilter(filePath));

    return found != null && 0 < found.length;
  }

  /**
   * A course's progress is the PROGRESS_ marker of userDir(language, title.level).
   */
  public int getCourseProgress(final String languageIdentifier, final LevelTitle title) {
    if (isMissingCourse(languageIdentifier, title)) {
      Log.e(TAG, "Failed to get progress, " + languageIdentifier + ", " + title);
      return 0;
    }

    return getUnitProgress(languageIdentifier, title.level);
  }

  /**
   * User names taken from the phrasebook's USER_ markers; a blank identifier gives an empty list.
   */
  public List<String> listPhrasebookEntries(String languageIdentifier) {
    if (isBlank(languageIdentifier)) {
      return Collections.emptyList();
    }

    return listUserNames(new File(phrasebookDir(languageIdentifier)));
  }

  /**
   * Maps each act marker in the lesson directory to unit id and duration, so ACT_u1_90 and
   * ACT_u2_45 give {u1=90, u2=45}. Duplicate ids go through onDuplicateDuration. An empty or
   * unreadable directory gives a new mutable ArrayMap.
   */
  public Map<String, Integer> readLessonEntries(String languageIdentifier, int unitNo, int lessonNo) {
    final String[] lessons = new File(audioLessonDir(languageIdentifier, unitNo, lessonNo))
        .list(FilenameMatchFilter.INSTANCE);

    if (lessons != null && 0 < lessons.length) {
      return Stream.of(lessons)
          .map(this::parseUnitKey)
          .collect(CollectorUtils.toMapWithMerge(FileHelper::extractPath, FileHelper::mapToValue,
              (existing, replacement) -> onDuplicateDuration(
                  languageIdentifier, unitNo, lessonNo, existing, replacement)));
    } else {
      return new androidx.collection.ArrayMap<>();
    }
  }

  /**
   * False for any empty argument, otherwise asks the store whether userDir exists.
   */
  public boolean hasUnitDir(String unitId, String languageIdentifier) {
    if (anyEmpty(languageIdentifier, unitId)) {
      return false;
    }

    return resourceLoader.directoryExists(userDir(languageIdentifier, unitId));
  }

  /**
   * The delete helpers below print ResourceException and do not throw, so callers learn nothing
   * about failure.
   */
  public void deleteAudioUnit(String languageIdentifier, int unitNo) {
    try {
      resourceLoader.deleteDirectory(audioUnitDir(languageIdentifier, unitNo));
    } catch (ResourceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Names of users with a USER_ marker in the unit's user directory; empty arguments are logged
   * and give an empty list.
   */
  public List<String> listUsers(String languageIdentifier, String unitId) {
    if (anyEmpty(languageIdentifier, unitId)) {
      Log.e(TAG, "Failed to fetch users for " + languageIdentifier + ", " + unitId);
      return Collections.emptyList();
    }

    return listUserNames(new File(userDir(languageIdentifier, unitId)));
  }

  /**
   * Strips the five-character "USER_" prefix, so "USER_ana" gives "ana"; a null listing gives an
   * empty list.
   */
  private List<String> listUserNames(File dir) {
    final String[] names = dir.list(PrimaryFilenameFilter.INSTANCE);

    if (names == null) {
      return Collections.emptyList();
    }

    return Stream.of(names)
        .map(fileName -> fileName.substring(5, fileName.length()))
        .collect(CollectorUtils.toList());
  }

  public void deleteUserDir(String unitId, String languageIdentifier) {
    try {
      resourceLoader.deleteDirectory(userDir(languageIdentifier, unitId));
    } catch (ResourceException e) {
      e.printStackTrace();
    }
  }

  public void deletePhrasebookDir(String languageIdentifier) {
    try {
      resourceLoader.deleteDirectory(phrasebookDir(languageIdentifier));
    } catch (ResourceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates USER_<userName> inside the lesson directory, the marker that listUnitsForUser filters
   * on.
   */
  public boolean writeUserFile(String languageIdentifier, int unitNo, int lessonNo,
      String userName) {
    return resourceLoader.createFileIfMissing(
        userFile(audioLessonDir(languageIdentifier, unitNo, lessonNo), userName));
  }

  public boolean deleteUserFile(String languageIdentifier, int unitNo, int lessonNo,
      String userName) {
    return resourceLoader
        .deleteFile(userFile(audioLessonDir(languageIdentifier, unitNo, lessonNo), userName));
  }

  /**
   * Phrasebook progress parsed from its PROGRESS_ marker, 0 when absent or for a blank identifier.
   */
  public int getPhrasebookProgress(String languageIdentifier) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG, "Failed to get phrasebook progress, " + languageIdentifier);
      return 0;
    }

    return parseProgress(readProgressTag(new File(phrasebookDir(languageIdentifier))));
  }

  private int parseProgress(String path) {
    return parsePrefixedInt(path, "PROGRESS_");
  }

  public void deleteLanguageDir(String languageIdentifier) {
    try {
      resourceLoader.deleteDirectory(languageDir(languageIdentifier));
    } catch (ResourceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Despite its parameter name, it joins any directory path with USER_<userName>.
   */
  private File userFile(final String languageDir, final String userName) {
    return new File(languageDir, "USER_" + userName);
  }

  public boolean deletePhrasebookUserFile(String languageIdentifier, String userName) {
    return resourceLoader.deleteFile(userFile(phrasebookDir(languageIdentifier), userName));
  }

  /**
   * A blank identifier short-circuits to false, so no marker is created.
   */
  public boolean markAudioLessonDownloaded(String languageIdentifier, int unitNo, int lessonNo) {
    return !isBlank(languageIdentifier) && resourceLoader
        .createSuccessMarker(audioLessonDir(languageIdentifier, unitNo, lessonNo));
  }

  public boolean phrasebookDirExists(String languageIdentifier) {
    return !isBlank(languageIdentifier)
        && resourceLoader.directoryExists(phrasebookDir(languageIdentifier));
  }

  /**
   * Same forward-only rule as writeUnitProgress, applied to the phrasebook directory.
   */
  public boolean writePhrasebookProgress(String languageIdentifier, int progress) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG, "Failed to write phrasebook progress file, " + languageIdentifier);
      return false;
    }

    if (getPhrasebookProgress(languageIdentifier) >= progress) {
      return true;
    }

    deletePhrasebookProgress(languageIdentifier);

    return writeProgressFile(phrasebookDir(languageIdentifier), progress);
  }

  public boolean deletePhrasebookProgress(String languageIdentifier) {
    if (isBlank(languageIdentifier)) {
      Log.e(TAG, "Failed to delete phrasebook progress file " + languageIdentifier);
      return false;
    }

    return deleteProgressFile(new File(phrasebookDir(languageIdentifier)));
  }

  /**
   * Like listCoursesForUser, but keeps directories the store reports as incomplete that hold
   * USER_<id>; listCourseEntries may delete directories on the way.
   */
  public List<LevelTitle> listCoursesForUnit(final String languageIdentifier, final String id) {
    final File[] contents = new File(languageDir(languageIdentifier))
        .listFiles(DirectoryFileFilter.instance);

    return contents == null ? new ArrayList<>() : Stream.of(contents)
        .filter(dir -> hasSharedProgressFile(id, dir))
        .map(this::listCourseEntries)
        .flatMap(titles -> Stream.of(titles))
        .collect(CollectorUtils.toList());
  }

  /**
   * Every language subdirectory with a success marker, expanded and flattened through
   * listCourseEntries.
   */
  public List<LevelTitle> listCourses(String languageIdentifier) {
    final File[] contents = new File(languageDir(languageIdentifier))
        .listFiles(DirectoryFileFilter.instance);

    return contents == null ? new ArrayList<>() : (List) Stream.of(contents)
        .filter(resourceLoader::hasSuccessMarker)
        .map(this::listCourseEntries)
        .flatMap(titles -> Stream.of(titles))
        .collect(CollectorUtils.toList());
  }

  /**
   * Accepts directories other than the one named "phrasebook".
   */
  static boolean isPhrasebookSubdir(File file, final String name) {
    return file.isDirectory() && !name.equals("phrasebook");
  }

  public boolean deleteCourseUserFile(String languageIdentifier, String path, String filePath) {
    return resourceLoader.deleteFile(userFile(userDir(languageIdentifier, path), filePath));
  }

  public boolean writeCourseUserFile(String languageIdentifier, String path, String filePath) {
    return resourceLoader.createFileIfMissing(
        userFile(userDir(languageIdentifier, path), filePath));
  }

  /**
   * userDir("es", "L1") gives <offline>/es/L1; the unit id is used as given.
   */
  private String userDir(final String languageIdentifier, final String unitId) {
    return languageDir(languageIdentifier) + File.separator + unitId;
  }

  public boolean writePhrasebookUserFile(String languageIdentifier, String userName) {
    return resourceLoader.createFileIfMissing(
        userFile(phrasebookDir(languageIdentifier), userName));
  }

  /**
   * Root of every other path here; the identifier is appended unchecked, so a blank one gives the
   * offline directory plus a trailing separator.
   */
  private String languageDir(String languageIdentifier) {
    return resourceLoader.getOfflinePath() + File.separator + languageIdentifier;
  }

  /**
   * Lesson 3 of unit 2 resolves to <offline>/<lang>/audio_only/AUDIO_UNIT_2/AUDIO_LESSON_3.
   */
  private String audioLessonDir(String languageIdentifier, int unitNo, int actNo) {
    return audioUnitDir(languageIdentifier, unitNo) + File.separator + "AUDIO_LESSON_" + actNo;
  }

  private String phrasebookDir(String languageIdentifier) {
    return languageDir(languageIdentifier) + File.separator + "phrasebook";
  }

  /**
   * Looks for name directly in the language directory first, then in each DirectoryFilter-accepted
   * subdirectory. A missing language directory gives false.
   */
  public boolean hasUserDataAnywhere(String name, String languageIdentifier) {
    final String path = languageDir(languageIdentifier);
    final File langDir = new File(path);
    final File[] dirs = langDir.listFiles(DirectoryFilter.instance);

    resourceLoader.normalizeName(name);

    if (new File(langDir, name).exists()) {
      return true;
    } else if (dirs == null) {
      return false;
    }

    for (File dir : dirs) {
      resourceLoader.normalizeName(name);
      if (new File(dir, name).exists()) {
        return true;
      }
    }

    return false;
  }

  public boolean hasResource(String resourceId) {
    return resourceLoader.hasResource(resourceId);
  }

  /**
   * Because deleteLanguageDir swallows failures, success is judged by whether the directory is
   * gone afterwards.
   */
  public boolean deleteLanguage(String languageIdentifier) {
    deleteLanguageDir(languageIdentifier);
    return !resourceLoader.directoryExists(languageDir(languageIdentifier));
  }

  /**
   * Accepts directories except the one named "audio_only".
   */
  static boolean isLanguageDir(File dir, String path) {
    return dir.isDirectory() && !path.equals("audio_only");
  }

  static boolean isLanguageDirStatic(FileHelper helper, File dir, String path) {
    return isLanguageDir(dir, path);
  }

  static boolean isExistingFile(FileHelper helper, File file) {
    return file.exists();
  }

  /**
   * Requires the store to report the directory incomplete and a USER_<path> marker to exist in it.
   */
  public boolean hasSharedProgressFile(String path, File file) {
    return resourceLoader.isIncomplete(file) && hasUserFile(file, path);
  }

  /**
   * Deletes every ACT_<unitId>_ marker in the lesson directory. A null listing counts as success.
   */
  private boolean deleteActProgress(String languageDir, int unitNo, int actNo, String unitId) {
    if (anyEmpty(languageDir, unitId)) {
      Log.e(TAG, "Failed to delete act progress file, " + languageDir + ", " + unitId);
      return false;
    }
    final String path = actPrefix(unitId);
    final File[] files = new File(audioLessonDir(languageDir, unitNo, actNo))
        .listFiles(new NameMatchFilter(path));

    return files == null || resourceLoader.deleteAll(files);
  }

  static boolean matchesPrefix(String prefix, File dir, String name) {
    return name.startsWith(prefix);
  }

  /**
   * The trailing underscore keeps id "u1" from matching markers of "u10".
   */
  private String actPrefix(String unitId) {
    return "ACT_" + unitId + "_";
  }

  /**
   * For path "u1" and duration 90 this replaces any ACT_u1_* marker with ACT_u1_90, which
   * parseUnitKey reads back as ("u1", 90). A blank identifier or non-positive duration is logged
   * and returns false.
   */
  public boolean writeAudioActDuration(
      String languageIdentifier, int unitNo, int lessonNo, String path, int duration) {
    if (isBlank(languageIdentifier) || duration <= 0) {
      Log.e(TAG,
          "Failed to write audio act duration file, " + languageIdentifier + ", " + unitNo + ", " +
              lessonNo + ", " + path + ", " + duration);
    } else {
      deleteActProgress(languageIdentifier, unitNo, lessonNo, path);
      final File dir = new File(audioLessonDir(languageIdentifier, unitNo, lessonNo));
      final String prefix = actPrefix(path);
      return resourceLoader.createFileIfMissing(new File(dir, prefix + duration));
    }

    return false;
  }

  private String audioOnlyDir(String languageIdentifier) {
    return languageDir(languageIdentifier) + File.separator + "audio_only";
  }

  private String audioUnitDir(String languageIdentifier, int unitNo) {
    return audioOnlyDir(languageIdentifier) + File.separator + "AUDIO_UNIT_" + unitNo;
  }

  /**
   * True when the directory is missing, is not a directory, cannot be listed or has no entries.
   */
  public boolean isLanguageDirEmpty(String languageIdentifier) {
    final File dir = new File(languageDir(languageIdentifier));
    boolean empty = true;

    if (dir.exists() && dir.isDirectory()) {
      final String[] names = dir.list();
      if (names != null && names.length != 0) {
        empty = false;
      }
    }

    return empty;
  }

  /**
   * True when the phrasebook holds no USER_ markers.
   */
  public boolean hasNoUnits(String languageIdentifier) {
    return listPhrasebookEntries(languageIdentifier).isEmpty();
  }

  /**
   * Returns true when audio_only is missing or unreadable, or when no lesson directory in
   * AUDIO_UNIT_<unitNo> has a child passing PrimaryFilenameFilter. Any such child makes it false.
   */
  public boolean hasUnfinishedUnits(String languageIdentifier, int unitNo) {
    final File[] dirs = new File(audioOnlyDir(languageIdentifier)).listFiles();

    return dirs == null ||
        !Stream.of(dirs)
            .filter(unit -> access$5000(unitNo, unit))
            .map(unit -> unit.listFiles(DirectoryFilter.instance))
            .filter(lessons -> access$5200(lessons))
            .flatMap(lessons -> Stream.of(lessons))
            .anyMatch(FileHelper::hasChildFiles);
  }

  /**
   * True only when the unit's user directory has no USER_ marker and allUnitsDone also holds.
   */
  public boolean isUserDataMissing(String languageIdentifier, String name) {
    return listUsers(languageIdentifier, name).isEmpty() &&
        allUnitsDone(languageIdentifier, name);
  }

  /**
   * Same shape as hasUnfinishedUnits, but selects units by an ID_<name> marker instead of by
   * number.
   */
  public boolean allUnitsDone(String languageIdentifier, final String name) {
    final File[] dirs = new File(audioOnlyDir(languageIdentifier)).listFiles();

    return dirs == null ||
        !Stream.of(dirs)
            .filter(unit -> hasCourseIdFile(name, unit))
            .map(unit -> unit.listFiles(DirectoryFilter.instance))
            .filter(lessons -> hasEntries(lessons))
            .flatMap(lessons -> Stream.of(lessons))
            .anyMatch(FileHelper::hasChildFiles);
  }

  /**
   * Exact match against "AUDIO_UNIT_" + unitNo, so unit 1 does not match AUDIO_UNIT_10.
   */
  static boolean access$5000(int unitNo, File unit) {
    return unit.getName().equals("AUDIO_UNIT_" + unitNo);
  }

  /**
   * Drops null listings from unreadable unit directories before flattening.
   */
  static boolean access$5200(File[] lessons) {
    return lessons != null;
  }

  static boolean hasEntries(File[] lessons) {
    return lessons != null;
  }

  /**
   * Checks the store's success marker in the phrasebook directory.
   */
  public boolean hasPhrasebookDir(String languageIdentifier) {
    return resourceLoader.hasSuccessMarker(new File(phrasebookDir(languageIdentifier)));
  }

  /**
   * Writes the SUCCESS marker hasPhrasebookDir looks for.
   */
  public boolean markPhrasebookDownloaded(String languageIdentifier) {
    return resourceLoader.createSuccessMarker(phrasebookDir(languageIdentifier));
  }

  /**
   * The phrasebook's PROGRESS_ marker name, or null when there is none.
   */
  public String getPhrasebookProgressTag(String languageIdentifier) {
    return readProgressTag(new File(phrasebookDir(languageIdentifier)));
  }

  /**
   * True whenever any PROGRESS_ marker name is found, even one that parses to 0.
   */
  public boolean hasPhrasebookProgress(String languageIdentifier) {
    return readProgressTag(new File(phrasebookDir(languageIdentifier))) != null;
  }

  /**
   * Builds unit number to lesson number to (unit id to act duration), e.g. {2={3={u1=90}}}. It
   * returns a new ArrayMap when no unit directories are listed.
   */
  public Map<Integer, Map<Integer, Map<String, Integer>>> readAllAudioProgress(
      String languageIdentifier) {
    final File[] units = new File(audioOnlyDir(languageIdentifier))
        .listFiles(SecondaryFilenameFilter.INSTANCE);

    return units == null || units.length <= 0 ? new androidx.collection.ArrayMap<>() :
        Stream.of(units)
            .map(unit -> readUnitEntry(languageIdentifier, unit))
            .collect(CollectorUtils.toMap(entry -> entry.first, FileHelper::mapToValue));
  }

  /**
   * Lesson number to act durations for one unit, or an empty ArrayMap for a missing or empty unit
   * directory.
   */
  public Map<Integer, Map<String, Integer>> readUnitLessons(String languageIdentifier, int unitNo) {
    final File[] entries = new File(audioUnitDir(languageIdentifier, unitNo))
        .listFiles(AudioLessonFileNameFilter.INSTANCE);

    return entries == null || entries.length <= 0 ? new androidx.collection.ArrayMap<>() :
        Stream.of(entries)
            .map(lesson -> readLessonEntry(languageIdentifier, unitNo, lesson))
            .collect(CollectorUtils.toMap(FileHelper::extractPath, FileHelper::mapToValue));
  }

  /**
   * The unit number comes from the directory name, and the rest is re-read by path through
   * readUnitLessons.
   */
  public Pair2<Integer, Map<Integer, Map<String, Integer>>> readUnitEntry(
      final String languageIdentifier, final File dir) {
    final int unitNo = parseUnitNumber(dir);
    return new Pair2<>(unitNo, readUnitLessons(languageIdentifier, unitNo));
  }

  /**
   * Pairs the lesson number parsed from the directory name with that lesson's act durations.
   */
  public Pair2<Integer, Map<String, Integer>> readLessonEntry(
      final String languageIdentifier, final int unitNo, final File dir) {
    final int lessonNo = parseLessonNumber(dir);
    return new Pair2<>(lessonNo, readLessonEntries(languageIdentifier, unitNo, lessonNo));
  }
}
