/*
 * Declares the conversions from course content into phrasebook screen models: a topic summary,
 * overview rows, rows with refreshed counts, and an act detail. Three of the four methods take the
 * same nested progress map, keyed first by phrasebook or topic id and then by item id.
 */
package com.galneno.ui.phrasebook.overview;

import com.galneno.ui.phrasebook.act.PhrasebookDetail;

import java.util.List;
import java.util.Map;

import rosetta.ItemGroup;
import rosetta.LessonContent;
import rosetta.PhrasebookActProgress;
import rosetta.ScoreRequest;

public interface PhrasebookOverviewMapper {
    PhrasebookTopicSummary mapPhrasebookSummary(ScoreRequest cacheEntry);

    List<PhrasebookOverviewItem> mapCoursePhrasebooks(
            ItemGroup itemGroup,
            boolean isAvailable,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    );

    List<PhrasebookOverviewItem> updateItemCounts(
            List<PhrasebookOverviewItem> list,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    );

    PhrasebookDetail mapPhrasebookDetail(
            LessonContent phrasebook,
            String courseId,
            String topicId,
            Map<String, Map<String, PhrasebookActProgress>> lessonsProgress
    );
}
