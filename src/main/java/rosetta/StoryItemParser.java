/*
 * Reads columns from a single raw row through ParserUtils, builds one StoryLearningItem from them
 * and returns it in a one-element list to fit the CourseItemParser list contract.
 */
package rosetta;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// Maps one raw row to a single story learning item
public final class StoryItemParser implements CourseItemParser {

    private final ParserUtils parserUtils;

    public StoryItemParser(@NotNull ParserUtils parserUtils) {
        Preconditions5.checkNotNullParameter(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

     @Override
     @NotNull
     public List<StoryLearningItem> parse(@NotNull List<String> rawIds) {
         Preconditions5.checkNotNullParameter(rawIds, "items");
         // Columns are read out of order: 0 unit id, 1 order, 7 cms version, 3 base URL kept as
         // text, 5 byte size, 6 cached version, and 4 item index. Column 2 is not read. A row with
         // fewer than eight entries throws IndexOutOfBoundsException.
         int unitId = this.parserUtils.parseInt(rawIds.get(0));
         int order = this.parserUtils.parseInt(rawIds.get(1));
         int cmsVersion = this.parserUtils.parseInt(rawIds.get(7));
         String baseUrl = rawIds.get(3);
         int bytes = this.parserUtils.parseInt(rawIds.get(5));
         int cachedVersion = this.parserUtils.parseInt(rawIds.get(6));
         int learningItemIndex = this.parserUtils.parseInt(rawIds.get(4));
         StoryLearningItem item = new StoryLearningItem(unitId, order, cmsVersion, baseUrl, bytes, cachedVersion, learningItemIndex);
         return kotlin.collections.CollectionsKt.listOf(item);
     }
}
