/*
 * Builds phrasebook UI models from course data. Each public method copies fields straight from the
 * source object. Each one also resolves a localized title through localizedOrDefault, using the
 * locale key from resourceProvider. Progress comes from a nested map whose outer key is a
 * phrasebook name or topic id and whose inner keys are item ids. Overview rows count the inner
 * entries, while the detail only checks that its own id is present. Lists are mapped in order with
 * the Stream helper, giving one output per input.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;
import com.galneno.ui.phrasebook.act.PhrasebookPosition;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rosetta.CollectorUtils;
import rosetta.ItemGroup;
import rosetta.LessonContent;
import rosetta.LocaleProvider;
import rosetta.PhrasebookActProgress;
import rosetta.ScoreRequest;
import rosetta.Stream;
import rosetta.Word;

public final class PhrasebookOverviewMapperImpl implements PhrasebookOverviewMapper {

    /**
     * Fallback locale tag, "en-US", tried when the requested locale has no entry.
     */
    private static final String LANGUAGE_TAG = Locale.US.toLanguageTag();

    private final LocaleProvider resourceProvider;
    private final ResourceProvider stringResolver;

    public PhrasebookOverviewMapperImpl(LocaleProvider resourceProvider, ResourceProvider stringResolver) {
        this.resourceProvider = resourceProvider;
        this.stringResolver = stringResolver;
    }

    /**
     * Returns the number of progress entries recorded for the phrasebook; an id missing from the
     * map counts as 0, so phrasebooks with no progress need no entry.
     */
    private int countPhrasebookItems(String phrasebookId, Map<String, Map<String, PhrasebookActProgress>> phrasebookProgress) {
        if (phrasebookProgress.containsKey(phrasebookId)) {
            return phrasebookProgress.get(phrasebookId).size();
        } else {
            return 0;
        }
    }

    /**
     * True only when the outer map has the phrasebook id and its inner map has the item id; the
     * outer key is checked first so get is only called for a key that exists.
     */
    private boolean hasPhrasebookItem(String phrasebookId, String itemId, Map<String, Map<String, PhrasebookActProgress>> phrasebookProgress) {
        return phrasebookProgress.containsKey(phrasebookId) && phrasebookProgress.get(phrasebookId).containsKey(itemId);
    }

    /**
     * Uses lang if the map has it, otherwise en-US, and returns the text argument if that key is
     * absent too. Example: {en-US=Travel} with lang fr-FR gives Travel, while an empty map gives
     * text.
     */
    private String localizedOrDefault(Map<String, String> localized, String lang, String text) {
        final String language = localized.containsKey(lang) ? lang : LANGUAGE_TAG;
        final String translation = localized.get(language);
        return translation != null ? translation : text;
    }

    /**
     * Copies each Word's text, bTime and eTime into a PhrasebookPosition, keeping list order.
     */
    private List<PhrasebookPosition> mapLessonItems(List<Word> items) {
        return Stream.of(items)
                .map(item -> new PhrasebookPosition(
                        item.text,
                        item.bTime,
                        item.eTime
                ))
                .collect(CollectorUtils.toList());
    }

    @Override
    public PhrasebookTopicSummary mapPhrasebookSummary(ScoreRequest cacheEntry) {
        return new PhrasebookTopicSummary(
                cacheEntry.title,
                cacheEntry.count,
                localizedOrDefault(cacheEntry.attributes, resourceProvider.getLocaleKey(), ""),
                cacheEntry.items.size()
        );
    }

    @Override
    public List<PhrasebookOverviewItem> mapCoursePhrasebooks(
            ItemGroup itemGroup,
            boolean isAvailable,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        // One row per item in the group. The phrases label is the formatted string resource filled
        // with expiry, and the same expiry, cast to int, becomes the row's total.
        return Stream.of(itemGroup.items)
                .map(coursePhrasebook -> new PhrasebookOverviewItem(
                        coursePhrasebook.name,
                        coursePhrasebook.contentType,
                        coursePhrasebook.etag,
                        localizedOrDefault(coursePhrasebook.headers, resourceProvider.getLocaleKey(), ""),
                        stringResolver.getFormattedString(
                                R.string.phrasebook_overview_phrases_count,
                                coursePhrasebook.expiry
                        ),
                        isAvailable,
                        countPhrasebookItems(coursePhrasebook.name, lessonsProgress),
                        (int) coursePhrasebook.expiry
                ))
                .collect(CollectorUtils.toList());
    }

    /**
     * Rebuilds each row with every field copied and only the progress count recomputed from
     * lessonsProgress, so counts can be refreshed without the item group.
     */
    @Override
    public List<PhrasebookOverviewItem> updateItemCounts(
            List<PhrasebookOverviewItem> list,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        return Stream.of(list)
                .map(item -> new PhrasebookOverviewItem(
                        item.name,
                        item.key,
                        item.resource,
                        item.title,
                        item.phrasesCount,
                        item.available,
                        countPhrasebookItems(item.name, lessonsProgress),
                        item.totalPhrases
                ))
                .collect(CollectorUtils.toList());
    }

    /**
     * Requires phrasebook.units to hold at least one element, since the first unit's value is
     * read. Progress is looked up with topicId as the outer key and the phrasebook id as the inner
     * key.
     */
    @Override
    public PhrasebookDetail mapPhrasebookDetail(
            LessonContent phrasebook,
            String courseId,
            String topicId,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        return new PhrasebookDetail(
                phrasebook.id,
                phrasebook.language,
                phrasebook.description,
                phrasebook.units.get(0).value,
                localizedOrDefault(phrasebook.metadata, resourceProvider.getLocaleKey(), ""),
                mapLessonItems(phrasebook.tags),
                courseId,
                topicId,
                hasPhrasebookItem(topicId, phrasebook.id, lessonsProgress)
        );
    }
}
