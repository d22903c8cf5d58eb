/*
 * Converts a ContentRequest into LessonTranslations. It copies the language, unit and lesson
 * numbers and re-keys the per-act maps from String to Long.
 */
package rosetta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps a lesson's translations resource to LessonTranslations, act numbers as longs.
 */
public final class ContentFactoryImpl implements ContentFactory {

    @Override
    public LessonTranslations createContent(ContentRequest path) {
        // LinkedHashMap keeps the source map's iteration order.
        Map<Long, Map<String, String>> byAct = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> entry : path.getActTranslations().entrySet()) {
            // A key that is not a decimal long, such as "3a", throws NumberFormatException.
            byAct.put(Long.valueOf(entry.getKey()), entry.getValue());
        }
        return new LessonTranslations(path.getLanguageIso(), path.getUnitNumber(), path.getLessonNumber(), byAct);
    }
}
