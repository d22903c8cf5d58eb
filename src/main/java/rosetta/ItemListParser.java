/*
 * Builds one CourseLearningItem from a single row of strings and returns it as a one-element list.
 */
package rosetta;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Parses a course learning item from a simple string list.
 */
public final class ItemListParser implements CourseItemParser {
    private final ParserUtils parserUtils;

    public ItemListParser(ParserUtils parserUtils) {
        Intrinsics.checkNotNullParameter(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

    @Override
    public List<BaseUnit> parse(List<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Indexes 0, 1, 7, 5, 6 and 4 are parsed as ints and index 3 is passed as raw text, in
        // that argument order, followed by -1; a row needs at least eight entries, or get throws
        // IndexOutOfBoundsException.
        return CollectionsKt.listOf((BaseUnit) new CourseLearningItem(this.parserUtils.parseInt(items.get(0)), this.parserUtils.parseInt(items.get(1)), this.parserUtils.parseInt(items.get(7)), items.get(3), this.parserUtils.parseInt(items.get(5)), this.parserUtils.parseInt(items.get(6)), this.parserUtils.parseInt(items.get(4)), -1));
    }
}
