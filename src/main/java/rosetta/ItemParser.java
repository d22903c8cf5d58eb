package rosetta;

import java.util.List;

public final class ItemParser implements ItemParserContract {
    private final ParserUtils parserUtils;

    public ItemParser(ParserUtils parserUtils) {
        Preconditions5.checkParameter(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

    @Override
    public List<AudioCompanionItem> parse(List<String> list) {
        // The list needs at least 8 entries, otherwise get(7) throws IndexOutOfBoundsException.
        // Indices 2 and 3 are never read.
        Preconditions5.checkParameter(list, "items");
        ParserUtils parser0 = this.parserUtils;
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
        // The constructor takes items 0, 1, 7, 5, 6 and 4 in that order, and the result always
        // holds exactly one item.
        return ListUtils.listOf(new AudioCompanionItem(parser0.parseValue(item0), parser1.parseValue(item1), parser7.parseValue(item7), parser5.parseValue(item5), parser6.parseValue(item6), parser4.parseValue(list.get(4))));
    }
}
