package rosetta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's template curricula as the progress service lists them (lesson_groups/{course}): one
 * group per curriculum and locale, with its id, name (e.g. "Standard"), description and link.
 */
@Root(name = "lesson_groups", strict = false)
public final class LessonGroupList {
    @ElementList(entry = "lesson_group", inline = true, required = false)
    public List<Group> groups = new ArrayList<>();

    @Root(name = "lesson_group", strict = false)
    public static final class Group {
        @Attribute(name = "id")
        public String id;
        @Attribute(name = "locale", required = false)
        public String locale;
        @Element(name = "name", required = false)
        public String name;
        @Element(name = "description", required = false)
        public String description;
        @Element(name = "link", required = false)
        public String link;
    }
}
