/*
 * Builds a map from zero-based level index to record name, using the CourseRequest of the current
 * language.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;

import rosetta.CourseRequest;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import rosetta.LanguageRepositoryWrapper;
import rosetta.TaggedRecord;

import rx.Single;

public final class LevelToCourseIdMapper {
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;

    public LevelToCourseIdMapper(LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    public final LanguageRepositoryWrapper getGetCurrentLanguageDataUseCase() {
        return this.getCurrentLanguageDataUseCase;
    }

    private final Map<Integer, String> createLevelToCourseIdMap(CourseRequest courseRequest) {
        Iterable records = courseRequest.records();
        // Presizes the list to the size of the records when they form a Collection, and to 10
        // otherwise.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator it = records.iterator();
        while (it.hasNext()) {
            TaggedRecord taggedRecord = (TaggedRecord) it.next();
            // Positions are shifted down by one, so a record at position 1 named "A" becomes the
            // entry 0 -> "A". Kotlin's toMap keeps the last pair when a key repeats.
            collection.add(TuplesKt.to(Integer.valueOf(taggedRecord.position - 1), taggedRecord.name));
        }
        return MapsKt.toMap(collection);
    }

    private final Single<Map<Integer, String>> levelMapSingle() {
        return this.getCurrentLanguageDataUseCase.execute().map(it -> createLevelToCourseIdMap(it));
    }

    public Single<Map<Integer, String>> loadLevelMap() {
        return levelMapSingle();
    }
}
