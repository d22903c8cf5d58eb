/*
 * Keeps in memory, per lookup key, the course, unit, level, lesson-status and session objects that
 * the CoreModule interface reads and writes. Five stores are bounded LruCache instances, so older
 * entries drop out as new ones arrive; sessions sit in an unbounded map that is emptied whenever a
 * session for a different user is put. Getters return the matching EMPTY value when a key is null
 * or missing, except getSession, which returns null. Putters ignore null arguments and EMPTY
 * values, so an EMPTY result means nothing usable is cached.
 */
package rosetta;

import com.galneno.core.utils.Triple;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.CoreModule;

import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of course, unit, lesson and session data.
 */
public final class ProgressCache implements CoreModule {

    /**
     * Keyed by unit id, lesson id and review flag; read by getLevel and written by
     * putLevelWithFlag.
     */
    private final LruCache<Triple<String, String, Boolean>, Course> lessonCache =
            new LruCache<>(CACHE_SIZE_SMALL);
    /**
     * Written by putStatus and read by getLessonStatus, keyed by the two ids as a pair.
     */
    private final LruCache<Pair2<String, String>, ActRecord> statusCache =
            new LruCache<>(CACHE_SIZE_SMALL);
    private final LruCache<String, CourseLesson> trainerCache =
            new LruCache<>(CACHE_SIZE_MEDIUM);
    /**
     * Holds sessions of one user at a time, since clearOnUserChange empties it before another
     * user's session is added.
     */
    private final HashMap<String, LessonPath> sessionCache = new HashMap<>();
    private final LruCache<String, Course> languageCache =
            new LruCache<>(CACHE_SIZE_SMALL);
    private final LruCache<Pair2<String, String>, Unit> courseCache =
            new LruCache<>(20);
    /**
     * True only when the array and each element are non-null; the boolean arguments passed
     * elsewhere are boxed and never null.
     */
    private boolean allNonNull(Object... objArr) {
        if (objArr == null) {
            return false;
        }

        for (Object obj : objArr) {
            if (obj == null) {
                return false;
            }
        }

        return true;
    }

    private void clearOnUserChange(LessonPath sessionInternal) {
        // Because the map is emptied whenever the user changes, every entry has the same user, so
        // checking any single entry is enough.
        if (!this.sessionCache.isEmpty() && !((LessonPath) ((Map.Entry) this.sessionCache.entrySet().iterator().next()).getValue()).getUserId().equals(sessionInternal.getUserId())) {
            this.sessionCache.clear();
        }
    }

    @Override
    public CourseLesson getLanguageStatus(String courseId) {
        if (!allNonNull(courseId)) {
            return CourseLesson.EMPTY;
        }
        CourseLesson trainerInfo = trainerCache.get(courseId);
        return trainerInfo == null ? CourseLesson.EMPTY : trainerInfo;
    }

    @Override
    public Unit getCourseStatus(String str, String str2) {
        if (!allNonNull(str, str2)) {
            return Unit.EMPTY;
        }
        Unit unit = this.courseCache.get(new Pair2<>(str, str2));
        return unit == null ? Unit.EMPTY : unit;
    }

    @Override
    public ActRecord getLessonStatus(String unitId, String str) {
        if (!allNonNull(unitId, str)) {
            return ActRecord.EMPTY;
        }
        ActRecord logRecord = this.statusCache.get(new Pair2<>(unitId, str));
        return logRecord == null ? ActRecord.EMPTY : logRecord;
    }

    @Override
    public Course getLevelByKey(String key) {
        if (!allNonNull(key)) {
            return Course.EMPTY;
        }
        Course level = languageCache.get(key);
        return level == null ? Course.EMPTY : level;
    }

    @Override
    public void putLanguageStatus(String courseId, CourseLesson trainerInfo) {
        if (allNonNull(courseId, trainerInfo) && trainerInfo != CourseLesson.EMPTY) {
            trainerCache.put(courseId, trainerInfo);
        }
    }

    @Override
    public Course getLevel(String unitId, String lessonId, boolean isReview) {
        if (!allNonNull(unitId, lessonId, isReview)) {
            return Course.EMPTY;
        }
        Course level = lessonCache.get(new Triple<>(unitId, lessonId, isReview));
        return level == null ? Course.EMPTY : level;
    }

    @Override
    public void putLevel(String key, Course level) {
        if (allNonNull(key, level) && level != Course.EMPTY) {
            languageCache.put(key, level);
        }
    }

    @Override
    public void putCourseStatus(
            String str,
            String courseKey,
            Unit unit
    ) {
        if (allNonNull(str, courseKey, unit) && unit != Unit.EMPTY) {
            courseCache.put(new Pair2<>(str, courseKey), unit);
        }
    }

    @Override
    public LessonPath getSession(String courseId) {
        return !allNonNull(courseId) ? null : sessionCache.get(courseId);
    }

    @Override
    public void putStatus(String str, String str2, ActRecord logRecord) {
        if (allNonNull(str, str2, logRecord) && logRecord != ActRecord.EMPTY) {
            statusCache.put(new Pair2<>(str, str2), logRecord);
        }
    }

    @Override
    public void putLevelWithFlag(
            String unitId,
            String lessonId,
            boolean isReview,
            Course level
    ) {
        if (allNonNull(unitId, lessonId, isReview, level) && level != Course.EMPTY) {
            lessonCache.put(new Triple<>(unitId, lessonId, isReview), level);
        }
    }

    @Override
    public void putSession(LessonPath sessionInternal) {
        // The session itself must be non-null; only its id is checked.
        if (!allNonNull(sessionInternal.getId())) return;

        // Clearing runs before the put, so the new session is kept even when the user changed.
        clearOnUserChange(sessionInternal);
        sessionCache.put(sessionInternal.getId(), sessionInternal);
    }

    private static final int CACHE_SIZE_SMALL = 5;
    private static final int CACHE_SIZE_TINY = 4;
    private static final int CACHE_SIZE_MEDIUM = 6;
}
