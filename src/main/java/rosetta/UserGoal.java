/*
 * Immutable user goal read from XML by Simple XML through the annotated constructor. The root
 * keeps the default strict matching, so elements not declared here make reading fail.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "user_goal")
public final class UserGoal {
    /**
     * Placeholder goal with empty strings, zero timestamps and false, for use where a non-null
     * goal is needed.
     */
    public static final UserGoal DEFAULT = new UserGoal("", 0, "", false, 0, "");

    @Element(name = "course")
    public final String course;
    @Element(name = "created_at")
    public final long createdAt;
    @Element(name = "curriculum_type")
    public final String curriculumType;
    @Element(name = "teach_me_alphabet")
    public final boolean teachMeAlphabet;
    @Element(name = "updated_at")
    public final long updatedAt;
    @Element(name = "properties")
    public final String properties;


    public UserGoal(
            @Element(name = "course") String course,
            @Element(name = "created_at") long createdAt,
            @Element(name = "curriculum_type") String curriculumType,
            @Element(name = "teach_me_alphabet") boolean teachMeAlphabet,
            @Element(name = "updated_at") long updatedAt,
            @Element(name = "properties") String properties
    ) {
        this.course = course;
        this.createdAt = createdAt;
        this.curriculumType = curriculumType;
        this.teachMeAlphabet = teachMeAlphabet;
        this.updatedAt = updatedAt;
        this.properties = properties;
    }
}
