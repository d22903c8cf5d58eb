package rosetta;

import java.util.List;

/**
 * One piece of a shape layer's contents; it is told the pieces before and after it.
 */
public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
