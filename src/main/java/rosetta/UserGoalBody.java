/*
 * Holds one user goal (curriculum type, alphabet flag as an int, and a properties string) as an
 * immutable object that Simple XML maps to a user_goal element. The constructor's parameters
 * repeat the element names so the values can be passed in through it.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "user_goal")
public final class UserGoalBody {

    @Element(name = "curriculum_type")
    public final String curriculumType;

    @Element(name = "teach_me_alphabet")
    public final int teachMeAlphabet;

    @Element(name = "properties")
    public final String properties;

    public UserGoalBody(@Element(name = "curriculum_type") String curriculumType,
                     @Element(name = "teach_me_alphabet") int teachMeAlphabet,
                     @Element(name = "properties") String properties) {
        this.curriculumType = curriculumType;
        this.teachMeAlphabet = teachMeAlphabet;
        this.properties = properties;
    }
}
