package rosetta;

import java.util.List;

/**
 * A title plus the list as passed in; the list is not copied.
 */
public final class ItemGroup2 {
    public final String title;
    public final List<PhrasebookTopicDescriptor> items;

    public ItemGroup2(String title, List<PhrasebookTopicDescriptor> items) {
        this.title = title;
        this.items = items;
    }
}
