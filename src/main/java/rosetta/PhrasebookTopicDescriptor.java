package rosetta;

import java.util.Map;

/**
 * One topic of a course's phrasebook as the phrasebook file lists it: topic id, language, the
 * topic's resource (name), its localized titles, cover image (imageName) and phrase count
 * (position). Stored as given, not copied.
 */
public final class PhrasebookTopicDescriptor {
    public final String topicId;
    public final String language;
    public final String name;
    public final Map<String, String> localizations;
    public final String imageName;
    public final long position;

    public PhrasebookTopicDescriptor(String topicId, String language, String name,
                                     Map<String, String> localizations, String imageName, long position) {
        this.topicId = topicId;
        this.language = language;
        this.name = name;
        this.localizations = localizations;
        this.imageName = imageName;
        this.position = position;
    }
}
