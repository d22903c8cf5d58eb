package rosetta;

import java.util.List;

/**
 * The tags stored for a work spec.
 */
public interface WorkTagDao {
    List<String> getTagsForWorkSpec(String workSpecId);
}
