/*
 * Contract for phrasebook level data, addressed by a puddle or language pack root together with a
 * LevelTitle. Its queries cover whether a level exists, is enabled or completed, or has a given
 * lesson count, and a level's rank. It also lists level titles and download items, and records
 * levels, marks and languages for a root.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.LevelTitle;

import java.util.List;

/**
 * The source of phrasebook levels data.
 */
public interface PhrasebookRepository
{
    boolean hasLevel(LevelTitle phrasebookLevelInfo);

    List<LevelTitle> getLevelTitles();

    void setLevel(String puddleRoot, LevelTitle language);

    List<LevelTitle> getLevelTitlesFor(String puddleRoot);

    List<LevelTitle> findLevelTitles(String puddleRoot);

    List<LevelTitle> getAllLevelTitles();

    boolean isLevelEnabled(String puddleRoot, LevelTitle levelTitle);

    boolean isLevelCompleted(LevelTitle levelTitle, String puddleRoot);

    int getLevelRank(String languagePackKey, LevelTitle level);

    void clearCourse(String languagePackKey);

    List<DownloadItem> getLevelInfos();

    void markLevel(LevelTitle level, String packageRoot);

    boolean hasCourseLevels(String courseId, String languageCode);

    boolean hasLevelWithCount(String languagePackKey, LevelTitle phrasebookLevelInfo, int lessonCount);

    void setLanguage(String languagePackKey, String languageCode);

    boolean isLanguageAvailable(String languageCode, String destinationLanguageCode);
}
