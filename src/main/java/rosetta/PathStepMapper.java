package rosetta;

import java.util.List;

/**
 * The image of each step of a conversation practice path, as the image scroller shows them.
 */
public interface PathStepMapper {
    List<ResourceId> mapPath(ConversationPracticePath path);
}
