package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The bookmarks of a curriculum as the progress service takes them: the curriculum, the speech-enabled
 * and speech-disabled positions and, for the default curriculum, its key.
 */
@Root(name = "bookmarks")
public final class BookmarksRequest {
    @Element(name = "curriculum")
    public final String curriculum;
    @Element(name = "speech_enabled_bookmark")
    public final PathPosition speechEnabledBookmark;
    @Element(name = "speech_disabled_bookmark")
    public final PathPosition speechDisabledBookmark;
    @Element(name = "default_curriculum", required = false)
    public final String defaultCurriculum;

    public BookmarksRequest(String curriculum, PathPosition speechEnabledBookmark, PathPosition speechDisabledBookmark,
                            String defaultCurriculum) {
        this.curriculum = curriculum;
        this.speechEnabledBookmark = speechEnabledBookmark;
        this.speechDisabledBookmark = speechDisabledBookmark;
        this.defaultCurriculum = defaultCurriculum;
    }

    public BookmarksRequest(String curriculum, PathPosition speechEnabledBookmark, PathPosition speechDisabledBookmark) {
        this(curriculum, speechEnabledBookmark, speechDisabledBookmark, "");
    }
}
