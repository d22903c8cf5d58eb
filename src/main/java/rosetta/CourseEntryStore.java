package rosetta;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resource_manager.exceptions.OfflineTrackingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File-backed phrasebook levels of one user (the USER_ file named after userId), with an in-memory
 * index of the levels this user has downloaded, keyed by the directory name (the puddle root).
 */
public final class CourseEntryStore implements PhrasebookRepository {
    private final String userId;
    private final FileHelper fileHelper;
    private final CourseModelOperations helper;
    private final AnalyticsLogger2 logger;
    private final Map<String, List<LevelTitle>> levelsByRoot;

    public CourseEntryStore(String userId, FileHelper fileHelper, CourseModelOperations helper, AnalyticsLogger2 logger) {
        this.userId = userId;
        this.fileHelper = fileHelper;
        this.helper = helper;
        this.logger = logger;
        // Built once here; markLevel, isLevelEnabled, hasCourseLevels and clearCourse change it.
        this.levelsByRoot = buildIndex();
    }

    /**
     * Any failure is reported and the store starts empty rather than failing construction.
     */
    private Map<String, List<LevelTitle>> buildIndex() {
        try {
            Map<String, List<LevelTitle>> index = new HashMap<>();
            Stream.of(fileHelper.listLanguages()).forEach(new MapPutConsumer(this, index));
            return index;
        } catch (Exception e) {
            logger.logException(new OfflineTrackingException(e));
            return new HashMap<>();
        }
    }

    /**
     * The user's completed levels under the root, as found on disk.
     */
    public void addEntry(Map map, String puddleRoot) {
        map.put(puddleRoot, fileHelper.listCoursesForUser(puddleRoot, userId));
    }

    /**
     * Every completed level under the root, whoever downloaded it.
     */
    public void addAllTo(List items, String puddleRoot) {
        items.addAll(fileHelper.listCourses(puddleRoot));
    }

    static boolean access$3900(LevelTitle level, LevelTitle other) {
        return level.equals(other);
    }

    static boolean matchesLevel(LevelTitle level, LevelTitle other) {
        return level.equals(other);
    }

    private List<LevelTitle> levelsOf(String puddleRoot) {
        List<LevelTitle> levels = levelsByRoot.get(puddleRoot);
        return levels != null ? levels : new ArrayList<>();
    }

    @Override
    public boolean hasLevel(LevelTitle level) {
        return Stream.of(getLevelTitles()).anyMatch(new CoursePredicate3(level));
    }

    @Override
    public List<LevelTitle> getLevelTitles() {
        List<LevelTitle> all = new ArrayList<>();
        for (List<LevelTitle> levels : levelsByRoot.values()) {
            all.addAll(levels);
        }
        return all;
    }

    /**
     * Stores the level's course id marker; markLevel then records it as this user's.
     */
    @Override
    public void setLevel(String puddleRoot, LevelTitle level) {
        fileHelper.writeCourseIdFile(puddleRoot, level);
    }

    @Override
    public List<LevelTitle> getLevelTitlesFor(String puddleRoot) {
        return new ArrayList<>(levelsOf(puddleRoot));
    }

    /**
     * Levels under the root that this user started but that are not complete on disk.
     */
    @Override
    public List<LevelTitle> findLevelTitles(String puddleRoot) {
        return fileHelper.listCoursesForUnit(puddleRoot, userId);
    }

    @Override
    public List<LevelTitle> getAllLevelTitles() {
        List<LevelTitle> all = new ArrayList<>();
        Stream.of(fileHelper.listLanguages()).forEach(new AddCoursesAction(this, all));
        return all;
    }

    /**
     * Removes the level from this user: its USER_ file and its index entry.
     */
    @Override
    public boolean isLevelEnabled(String puddleRoot, LevelTitle level) {
        boolean deleted = fileHelper.deleteCourseUserFile(puddleRoot, level.level, userId);
        levelsOf(puddleRoot).remove(level);
        return deleted;
    }

    @Override
    public boolean isLevelCompleted(LevelTitle level, String puddleRoot) {
        return Stream.of(levelsOf(puddleRoot)).anyMatch(new CoursePredicate(this, level));
    }

    public boolean matchesByIdentity(LevelTitle level, LevelTitle other) {
        return level.equals(other);
    }

    @Override
    public int getLevelRank(String puddleRoot, LevelTitle level) {
        return fileHelper.getCourseProgress(puddleRoot, level);
    }

    @Override
    public void clearCourse(String puddleRoot) {
        levelsByRoot.remove(puddleRoot);
    }

    /**
     * One DOWNLOADED item per indexed level, with its stored progress.
     */
    @Override
    public List<DownloadItem> getLevelInfos() {
        List<DownloadItem> items = new ArrayList<>();
        for (Map.Entry<String, List<LevelTitle>> entry : levelsByRoot.entrySet()) {
            for (LevelTitle level : entry.getValue()) {
                items.add(new DownloadItem(new UnitRef(level, entry.getKey()), DownloadStatus.DOWNLOADED,
                        fileHelper.getCourseProgress(entry.getKey(), level)));
            }
        }
        return items;
    }

    @Override
    public void markLevel(LevelTitle level, String puddleRoot) {
        fileHelper.writeCourseUserFile(puddleRoot, level.level, userId);
        List<LevelTitle> levels = levelsByRoot.get(puddleRoot);
        if (levels == null) {
            levels = new ArrayList<>();
            levelsByRoot.put(puddleRoot, levels);
        }
        if (Stream.of(levels).noneMatch(new CoursePredicate2(level))) {
            levels.add(level);
        }
    }

    /**
     * Removes the unit from this user: its USER_ file and every index entry of that unit id.
     */
    @Override
    public boolean hasCourseLevels(String unitId, String puddleRoot) {
        boolean deleted = fileHelper.deleteCourseUserFile(puddleRoot, unitId, userId);
        List<LevelTitle> levels = levelsByRoot.get(puddleRoot);
        if (levels != null) {
            for (int i = levels.size() - 1; i >= 0; i--) {
                if (unitId.equals(levels.get(i).level)) {
                    levels.remove(i);
                }
            }
        }
        return deleted;
    }

    /**
     * Saves the level's download progress; the stored value only grows.
     */
    @Override
    public boolean hasLevelWithCount(String puddleRoot, LevelTitle level, int count) {
        return fileHelper.writeUnitProgress(puddleRoot, level.level, count);
    }

    /**
     * Drops the stored progress of the unit.
     */
    @Override
    public void setLanguage(String unitId, String puddleRoot) {
        fileHelper.deleteProgressFileFor(puddleRoot, unitId);
    }

    /**
     * True when the name is found under the root or any of its unit directories.
     */
    @Override
    public boolean isLanguageAvailable(String name, String puddleRoot) {
        return fileHelper.hasUserDataAnywhere(name, puddleRoot);
    }
}
