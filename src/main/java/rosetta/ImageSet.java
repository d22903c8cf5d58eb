package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * The image of an act: its policy, resource and text scripts (script id and string).
 */
public final class ImageSet {
    public static final ImageSet EMPTY = new ImageSet("", "", Collections.<StringPair2>emptyList());

    private final String id;
    private final String resourceName;
    public final List<StringPair2> images;

    public ImageSet(String id, String resourceName, List<StringPair2> images) {
        this.id = id;
        this.resourceName = resourceName;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public String getResourceName() {
        return resourceName;
    }
}
