/*
 * Maps a Simple XML "session" element with seven string children to an immutable object. Each
 * value is exposed as a public final field.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "session")
public final class TrackingSessionInfo {
    @Element(name = "browser")
    public final String browser;
    @Element(name = "operating_system")
    public final String operatingSystem;
    @Element(name = "timezone_offset")
    public final String timezoneOffset;
    @Element(name = "user_id")
    public final String userId;
    @Element(name = "course")
    public final String course;
    @Element(name = "display_resolution")
    public final String displayResolution;
    @Element(name = "window_size")
    public final String windowSize;

    /**
     * Each parameter carries the same element name as its field, so Simple XML can build the
     * object through this constructor even though the fields are final. If a name here differs
     * from its field's annotation, the constructor can no longer be matched to the XML.
     */
    public TrackingSessionInfo(
            @Element(name = "browser") String browser,
            @Element(name = "operating_system") String operatingSystem,
            @Element(name = "timezone_offset") String timezoneOffset,
            @Element(name = "user_id") String userId,
            @Element(name = "course") String course,
            @Element(name = "display_resolution") String displayResolution,
            @Element(name = "window_size") String windowSize) {
        this.browser = browser;
        this.operatingSystem = operatingSystem;
        this.timezoneOffset = timezoneOffset;
        this.userId = userId;
        this.course = course;
        this.displayResolution = displayResolution;
        this.windowSize = windowSize;
    }
}
