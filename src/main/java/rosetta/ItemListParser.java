package rosetta;

import java.util.List;

/**
 * Parses a course learning item from a simple string list.
 */
public final class ItemListParser implements CourseItemParser {
    private final ParserUtils parserUtils;

    public ItemListParser(ParserUtils parserUtils) {
        nb5.e(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

    @Override
    public List<BaseUnit> parse(List<String> items) {
        nb5.e(items, "items");
        // Needs at least eight entries, or it throws IndexOutOfBoundsException. Index 2 is never
        // read, and index 3 is passed without parsing.
        return u75.b((BaseUnit) new CourseLearningItem(this.parserUtils.parseInt(items.get(0)), this.parserUtils.parseInt(items.get(1)), this.parserUtils.parseInt(items.get(7)), items.get(3), this.parserUtils.parseInt(items.get(5)), this.parserUtils.parseInt(items.get(6)), this.parserUtils.parseInt(items.get(4)), -1));
    }
}
