package rosetta;

import java.util.List;

/**
 * Turns the cells of one training plan curriculum row into its learning items.
 */
public interface CourseItemParser {
    List<? extends BaseUnit> parse(List<String> items);
}
