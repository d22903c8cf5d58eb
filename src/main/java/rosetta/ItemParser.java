/*
 * Turns one row of string fields into a single-element list holding one AudioCompanionItem,
 * parsing six of the row's entries as integers through ParserUtils.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ItemParser implements CourseItemParser {
    private final ParserUtils parserUtils;

    public ItemParser(ParserUtils parserUtils) {
        Intrinsics.checkNotNullParameter(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

    @Override
    public List<AudioCompanionItem> parse(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ParserUtils parser0 = this.parserUtils;
        // Entries are read at indexes 0, 1, 7, 5, 6 and 4, in the order the AudioCompanionItem
        // constructor takes them. The row therefore needs at least eight entries, and a shorter
        // list throws IndexOutOfBoundsException.
        String item0 = list.get(0);
        ParserUtils parser1 = this.parserUtils;
        String item1 = list.get(1);
        ParserUtils parser7 = this.parserUtils;
        String item7 = list.get(7);
        ParserUtils parser5 = this.parserUtils;
        String item5 = list.get(5);
        ParserUtils parser6 = this.parserUtils;
        String item6 = list.get(6);
        ParserUtils parser4 = this.parserUtils;
        return kotlin.collections.CollectionsKt.listOf(new AudioCompanionItem(parser0.parseInt(item0), parser1.parseInt(item1), parser7.parseInt(item7), parser5.parseInt(item5), parser6.parseInt(item6), parser4.parseInt(list.get(4))));
    }
}
