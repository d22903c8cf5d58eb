package rosetta;

import java.util.Locale;

/**
 * A lesson path (or one chunk of a general path) as the lessons screens show it. So far only its
 * path types and the chunk key are here; the view model's fields come with the lessons screens.
 */
public final class LessonPathViewModel {

    /** The path types of course.xml; the value is the type attribute, e.g. "general". */
    public enum PathType {
        GENERAL, GRAMMAR, LISTENING, LISTENING_AND_READING, PRODUCTION_MILESTONE, PRONUNCIATION,
        READING, REVIEW, SPEAKING, VOCABULARY, WRITING;

        public String getValue() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }

    private LessonPathViewModel() {
    }

    /** The key of one chunk of a general path: the path id, "|", the chunk index. */
    public static String getGeneralPathChunkId(String pathId, int chunkIndex) {
        return pathId + "|" + chunkIndex;
    }
}
