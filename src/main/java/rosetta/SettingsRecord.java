package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The tracking settings as the progress service answers them; DomainMapper.toSettings2 keeps them as
 * the tracking service authentication result (TrackingAuthResult), slot for slot.
 */
@Root(name = "tracking_settings")
public final class SettingsRecord {
    @Element(name = "enabled")
    public final boolean enabled;
    @Element(name = "mode")
    public final long mode;
    @Element(name = "level")
    public final String level;
    @Element(name = "count")
    public final long count;
    @Element(name = "interval")
    public final String interval;
    @Element(name = "version")
    public final String version;

    public SettingsRecord(@Element(name = "enabled") boolean enabled, @Element(name = "mode") long mode, @Element(name = "level") String level, @Element(name = "count") long count, @Element(name = "interval") String interval, @Element(name = "version") String version) {
        this.enabled = enabled;
        this.mode = mode;
        this.level = level;
        this.count = count;
        this.interval = interval;
        this.version = version;
    }
}
