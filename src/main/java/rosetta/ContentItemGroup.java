package rosetta;

import java.util.List;

/**
 * A group of content items. The list is stored as passed, without copying.
 */
public final class ContentItemGroup {
    public final List<ContentItem> items;

    public ContentItemGroup(List<ContentItem> items) {
        this.items = items;
    }
}
