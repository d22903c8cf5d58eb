/*
 * Turns content items into story dialog content: buildDialog makes the title from a zero-based
 * story index, and toStoryItems filters, sorts and maps the items into unit entries. Both go
 * through formatUnitTitle, which takes a one-based unit number and reads its text through the
 * injected ResourceProvider.
 */
package com.galneno.ui.stories.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import java.util.Arrays;
import java.util.List;

import rosetta.ContentItem;
import rosetta.UnitInfo;

public final class StoryDialogPresenter implements StoryDialogBuilder {

    private final ResourceProvider resourceUtils;

    public StoryDialogPresenter(ResourceProvider resourceUtils) {
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        this.resourceUtils = resourceUtils;
    }

    private final int previousIndex(int $this$previousIndex) {
        return $this$previousIndex - 1;
    }

    private final int nextIndex(int $this$nextIndex) {
        return $this$nextIndex + 1;
    }

    @Override
    public StoryDialogContent buildDialog(List<ContentItem> stories, int storyIndex) {
        Intrinsics.checkNotNullParameter(stories, "stories");

        List<StoriesUnitsIndexTitle> storyItems = toStoryItems(stories);
        // Example: storyIndex 2 becomes unit number 3, shown as unit 3 with the title from
        // UnitInfo.ofIndex(2).
        String title = formatUnitTitle(nextIndex(storyIndex));

        return new StoryDialogContent(storyItems, title);
    }

    private final String formatUnitTitle(int $this$formatUnitTitle) {
        String format = this.resourceUtils.getStringById(R.string.unit_number_and_title_format);
        Intrinsics.checkNotNullExpressionValue(format, "resourceUtils.getString(R.string.unit_number_and_title_format)");
        // Unit info is looked up by the zero-based index of the unit number.
        Object[] arrayOfObject = {this.resourceUtils.getFormattedString(R.string._unit_number, String.valueOf($this$formatUnitTitle)), this.resourceUtils.getStringById(UnitInfo.ofIndex(previousIndex($this$formatUnitTitle)).titleRes)};

        // The unit-number text fills the first format argument and the unit title the second.
        String result = String.format(format, Arrays.copyOf(arrayOfObject, arrayOfObject.length));

        return result;
    }

    private final List<StoriesUnitsIndexTitle> toStoryItems(List<ContentItem> $this$toStoryItems) {
        // Keeps titled items, sorts them by unit with a stable sort, maps each to an entry, then
        // drops entries equal to an earlier one.
        return SequencesKt.toList(SequencesKt.distinct(SequencesKt.map(SequencesKt.sortedWith(SequencesKt.filter(CollectionsKt.asSequence($this$toStoryItems), TitlePresentFilter.INSTANCE), new StoryIndexComparator<>()), new Function1<ContentItem, StoriesUnitsIndexTitle>() {
            @Override
            public final StoriesUnitsIndexTitle invoke(ContentItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                // An item with unit 3 yields index 2 and the same title buildDialog gives for
                // storyIndex 2.
                StoriesUnitsIndexTitle title = new StoriesUnitsIndexTitle(previousIndex(item.item.unit), formatUnitTitle(item.item.unit));

                return title;
            }
        })));
    }

}
