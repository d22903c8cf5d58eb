package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One phrasebook topic as stored: its id, language, localized titles (country code to title) and
 * its subtopics in order, each holding its acts.
 */
public final class ConfigModel {
    public static final ConfigModel EMPTY = new ConfigModel("", "", Collections.emptyMap(), Collections.emptyList());

    public final String id;
    public final String languageId;
    public final Map<String, String> titles;
    public final List<ScoreRequest> entries;

    public ConfigModel(String id, String languageId, Map<String, String> titles, List<ScoreRequest> entries) {
        this.id = id;
        this.languageId = languageId;
        this.titles = titles;
        this.entries = entries;
    }

    @Override
    public String toString() {
        return "ConfigModel{id='" + id + "', languageId='" + languageId + "', titles=" + titles + ", entries=" + entries + '}';
    }
}
