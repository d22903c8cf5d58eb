/*
 * Contract for loading course content as Downloadable objects, with one method per kind of lookup:
 * cache keys, plain ids, segments paired with use cases, summaries and unit references.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.domain.interactor.StringToIntegerUseCase;

public interface CourseRepository7 {
    Downloadable loadLesson(CacheKey key, UnitInfo2 unitInfo);

    Downloadable loadLessonById(String lessonId);

    Downloadable loadCourseAudio(StringToIntegerUseCase useCase, Segment segment, String id);

    Downloadable loadAudioForLanguage(String id, String languageId);

    Downloadable loadUnit(CacheKey key, PhrasebookSessionKey sessionKey);

    Downloadable loadLessonFromSummary(LessonCacheKey key);

    Downloadable loadLevel(GetCompletedLessonCountUseCase useCase, Segment segment);

    Downloadable loadLessonByType(CacheKey key, UnitRef unitRef);
}
