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
import rosetta.PhraseItem;
import rosetta.PhrasebookActProgress;
import rosetta.ScoreRequest;
import rosetta.Stream;

/**
 * Localized titles fall back to the en-US entry, then to an empty string.
 */
public final class PhrasebookOverviewMapperImpl implements PhrasebookOverviewMapper {

    private static final String LANGUAGE_TAG = Locale.US.toLanguageTag();

    private final LocaleProvider resourceProvider;
    private final ResourceProvider stringResolver;

    public PhrasebookOverviewMapperImpl(LocaleProvider resourceProvider, ResourceProvider stringResolver) {
        this.resourceProvider = resourceProvider;
        this.stringResolver = stringResolver;
    }

    /**
     * The completed count is the number of progress entries for the topic. An unknown topic gives
     * 0.
     */
    private int countPhrasebookItems(String phrasebookId, Map<String, Map<String, PhrasebookActProgress>> phrasebookProgress) {
        if (phrasebookProgress.containsKey(phrasebookId)) {
            return phrasebookProgress.get(phrasebookId).size();
        } else {
            return 0;
        }
    }

    private boolean hasPhrasebookItem(String phrasebookId, String itemId, Map<String, Map<String, PhrasebookActProgress>> phrasebookProgress) {
        return phrasebookProgress.containsKey(phrasebookId) && phrasebookProgress.get(phrasebookId).containsKey(itemId);
    }

    /**
     * Example: {"en-US": "Food"} with lang "fr-FR" gives "Food". With neither key the text
     * argument is returned. A lang key mapped to null also gives text, without trying en-US.
     */
    private String localizedOrDefault(Map<String, String> localized, String lang, String text) {
        final String language = localized.containsKey(lang) ? lang : LANGUAGE_TAG;
        final String translation = localized.get(language);
        return translation != null ? translation : text;
    }

    private List<PhrasebookPosition> mapLessonItems(List<PhraseItem> items) {
        return Stream.h0(items)
                .H(item -> new PhrasebookPosition(
                        item.getText(),
                        item.getId(),
                        item.getTranslation()
                ))
                .c(CollectorUtils.toList());
    }

    @Override
    public PhrasebookTopicSummary mapPhrasebookSummary(ScoreRequest cacheEntry) {
        return new PhrasebookTopicSummary(
                cacheEntry.id,
                cacheEntry.key,
                localizedOrDefault(cacheEntry.titles, resourceProvider.getLocaleTag(), ""),
                cacheEntry.acts.size()
        );
    }

    @Override
    public List<PhrasebookOverviewItem> mapCoursePhrasebooks(
            ItemGroup itemGroup,
            boolean isAvailable,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        return Stream.h0(itemGroup.items)
                .H(coursePhrasebook -> new PhrasebookOverviewItem(
                        coursePhrasebook.name,
                        coursePhrasebook.key,
                        coursePhrasebook.resource,
                        localizedOrDefault(coursePhrasebook.headers, resourceProvider.getLocaleTag(), ""),
                        stringResolver.getString(
                                R.string.phrasebook_overview_phrases_count,
                                coursePhrasebook.phraseCount
                        ),
                        isAvailable,
                        countPhrasebookItems(coursePhrasebook.name, lessonsProgress),
                        (int) coursePhrasebook.phraseCount
                ))
                .c(CollectorUtils.toList());
    }

    @Override
    public List<PhrasebookOverviewItem> updateItemCounts(
            List<PhrasebookOverviewItem> list,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        // Only the completed count is recomputed. The title and count string keep whatever locale
        // they were built with.
        return Stream.h0(list)
                .H(item -> new PhrasebookOverviewItem(
                        item.name,
                        item.key,
                        item.resource,
                        item.title,
                        item.phrasesCount,
                        item.available,
                        countPhrasebookItems(item.name, lessonsProgress),
                        item.totalPhrases
                ))
                .c(CollectorUtils.toList());
    }

    @Override
    public PhrasebookDetail mapPhrasebookDetail(
            LessonContent phrasebook,
            String courseId,
            String topicId,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    ) {
        return new PhrasebookDetail(
                phrasebook.id,
                phrasebook.name,
                phrasebook.imageName,
                phrasebook.lessons.get(0).lessonId,
                localizedOrDefault(phrasebook.titles, resourceProvider.getLocaleTag(), ""),
                mapLessonItems(phrasebook.phrases),
                courseId,
                topicId,
                hasPhrasebookItem(topicId, phrasebook.id, lessonsProgress)
        );
    }
}
