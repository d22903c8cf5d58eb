/*
 * Holds a title and the topic descriptors grouped under it; the list is stored as passed, not
 * copied.
 */
package rosetta;

import java.util.List;

public final class PhrasebookTopicGroup {
    public final String title;
    public final List<PhrasebookTopicDescriptor> items;

    public PhrasebookTopicGroup(String title, List<PhrasebookTopicDescriptor> items) {
        this.title = title;
        this.items = items;
    }
}
