package rosetta;

import java.util.function.Supplier;

/**
 * The image of a conversation-practice step, known by its resource id.
 */
public final class ActivityMeta {
    /** A step without an image. */
    public static final Supplier<ActivityMeta> DEFAULT = () -> new ActivityMeta("");

    private final String id;

    public ActivityMeta(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
