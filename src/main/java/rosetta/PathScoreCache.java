/*
 * Keeps two independent in-memory caches. One holds course progress modules in a five-entry LRU
 * keyed by course, curriculum, speech flag and user. The other holds path score snapshots in a
 * concurrent map keyed by a language id plus a six-part score id. getPathScore, removePathScore
 * and populatePathScores derive that language id from the course id through
 * courseUtils.stripMarkup. populatePathScores, also exposed as populateFromEmitter, empties the
 * score map if it holds another language, then stores every score and completes the emitter. Reads
 * only look up the maps and load nothing: a miss yields Module.EMPTY or null.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import android.util.LruCache;

import com.galneno.course.domain.model.Module;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.Completable;
import rx.CompletableEmitter;

public final class PathScoreCache {
    /**
     * Used only to derive the language id from a course id. The derivation must give the same
     * answer on every call, or stored keys stop matching lookups.
     */
    private final CourseModelOperations courseUtils;
    /**
     * At most five progress entries: LruCache's default sizeOf counts each entry as one, so the
     * sixth distinct key evicts the least recently used entry.
     */
    private final LruCache<CourseProgressCacheId, Module> progressCache;
    /**
     * Holds scores for a single language as long as entries arrive through populatePathScores,
     * which is what lets clearCacheIfNeeded inspect one key only.
     */
    private final ConcurrentHashMap<PathScoreCacheLanguageId, ConfigSnapshot> pathScoreCache;

    public PathScoreCache(CourseModelOperations courseUtils) {
        Preconditions5.checkNotNullParameter(courseUtils, "courseUtils");
        this.courseUtils = courseUtils;
        this.progressCache = new LruCache<>(5);
        this.pathScoreCache = new ConcurrentHashMap<>();
    }

    /**
     * Static, with the cache passed explicitly, so it works on whatever instance is given. Order
     * matters: the clear must run before the adds, or it could discard scores just stored.
     * onCompleted is signalled only after every score is in the map, so a completed subscriber
     * sees the full set.
     */
    static final void populatePathScores(PathScoreCache this$0, String courseIdWithoutVersion,
                                                 TextBundle pathScores, String userId,
                                                 CompletableEmitter emitter) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "$courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(pathScores, "$pathScores");
        Preconditions5.checkNotNullParameter(userId, "$userId");
        String languageId = this$0.courseUtils.stripMarkup(courseIdWithoutVersion);
        Preconditions5.checkNotNullExpressionValue(languageId, "languageId");
        this$0.clearCacheIfNeeded(languageId);
        Iterable<ConfigSnapshot> scores = pathScores.items;
        Preconditions5.checkNotNullExpressionValue(scores, "pathScores.scores");
        // An empty items collection still clears a stale language and completes with nothing
        // added.
        for (ConfigSnapshot pathScore : scores) {
            Preconditions5.checkNotNullExpressionValue(pathScore, "pathScore");
            this$0.addPathScore(userId, courseIdWithoutVersion, pathScore, languageId);
        }
        // Any exception thrown above skips onCompleted.
        emitter.onCompleted();
    }

    // Drops all cached path scores when they belong to another language.
    private final void clearCacheIfNeeded(String languageId) {
        // An empty map falls through to clear, which then does nothing.
        if (!pathScoreCache.isEmpty()) {
            Set<PathScoreCacheLanguageId> set = pathScoreCache.keySet();
            Preconditions5.checkNotNullExpressionValue(set, "pathScoreCache.keys");
            // Reads one arbitrary key, since ConcurrentHashMap key order is unspecified. This
            // suffices only while every entry shares one language.
            PathScoreCacheLanguageId pathScoreCacheLanguageId = kotlin.collections.CollectionsKt.firstOrNull(set);
            String cacheLanguageId = null;
            if (pathScoreCacheLanguageId != null) {
                cacheLanguageId = pathScoreCacheLanguageId.getLanguage();
            }
            // E.g. keys cached under language L with incoming L returns early and keeps every
            // entry, while incoming M falls through and removes all L entries.
            if (Preconditions5.areEqual(languageId, cacheLanguageId)) {
                return;
            }
        }
        pathScoreCache.clear();
    }

    // Accessor for populatePathScores.
    public static void populateFromEmitter(PathScoreCache pathScoreCache, String courseIdWithoutVersion,
                                           TextBundle pathScores, String userId,
                                           CompletableEmitter emitter) {
        // Public entry that forwards unchanged to the package-private populatePathScores.
        populatePathScores(pathScoreCache, courseIdWithoutVersion, pathScores, userId, emitter);
    }

    /**
     * Writes one entry without a language check. Calling it directly with a languageId other than
     * the one already held leaves two languages side by side.
     */
    public final void addPathScore(String userId, String courseIdWithoutVersion, ConfigSnapshot pathScore,
                                   String languageId) {
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(pathScore, "pathScore");
        Preconditions5.checkNotNullParameter(languageId, "languageId");
        String pathType = pathScore.title;
        Preconditions5.checkNotNullExpressionValue(pathType, "pathType");
        // Key fields come from the snapshot: depth becomes occurrence, count becomes unitIndex,
        // width becomes lessonIndex and title becomes pathType. getPathScore hits only when passed
        // those same values. An equal key replaces the earlier snapshot.
        this.pathScoreCache.put(new PathScoreCacheLanguageId(languageId, new PathScoreId(
                pathScore.depth, userId, courseIdWithoutVersion, pathScore.count, pathScore.width,
                pathType)), pathScore);
    }

    /**
     * Nothing is cached when this returns; the work is deferred into the returned Completable and
     * runs on each subscription.
     */
    public final Completable cachePathScores(String userId, String courseIdWithoutVersion,
                                             TextBundle pathScores) {
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(pathScores, "pathScores");
        Completable fromEmitter =
                Completable.fromEmitter(new PathScoreEmitter(this, courseIdWithoutVersion, pathScores, userId));
        Preconditions5.checkNotNullExpressionValue(fromEmitter,
                "fromEmitter { emitter ->\n" +
                        "            val languageId = courseUtils.extractLanguageIdFromCourseId(courseIdWithoutVersion)\n" +
                        "\n" +
                        "            clearCacheIfNeeded(languageId)\n" +
                        "\n" +
                        "            pathScores.scores.forEach { pathScore ->\n" +
                        "                addPathScore(userId, courseIdWithoutVersion, pathScore, languageId)\n" +
                        "            }\n" +
                        "\n" +
                        "            emitter.onCompleted()\n" +
                        "        }");
        return fromEmitter;
    }

    public final Module getCourseProgress(String courseIdWithoutVersion, String curriculumId,
                                          boolean isSpeechEnabled, String userId) {
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(curriculumId, "curriculumId");
        Preconditions5.checkNotNullParameter(userId, "userId");
        // A hit refreshes the entry's recency in the LRU, so progress that is read often survives
        // eviction longer.
        Module progress = this.progressCache.get(new CourseProgressCacheId(courseIdWithoutVersion,
                curriculumId, isSpeechEnabled, userId));
        // A miss, including one after eviction or clearProgressCache, returns Module.EMPTY instead
        // of null. A caller therefore cannot tell a missing entry from a cached empty module by
        // the result alone.
        if (progress == null) {
            progress = Module.EMPTY;
        }
        Preconditions5.checkNotNullExpressionValue(progress, "progress");
        return progress;
    }

    public final ConfigSnapshot getPathScore(int occurrence, String userId, String courseIdWithoutVersion,
                                             int unitIndex, int lessonIndex, String pathType) {
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(pathType, "pathType");
        String languageId = this.courseUtils.stripMarkup(courseIdWithoutVersion);
        PathScoreId pathScoreId = new PathScoreId(
                occurrence, userId, courseIdWithoutVersion, unitIndex, lessonIndex, pathType);
        Preconditions5.checkNotNullExpressionValue(languageId, "languageId");
        // Returns null on a miss. The language id derived here must equal the one used when the
        // entry was added, or the lookup misses even with identical score fields.
        return this.pathScoreCache.get(new PathScoreCacheLanguageId(languageId, pathScoreId));
    }

    /**
     * Clears only progress. Path scores stay until a language switch in populatePathScores or a
     * removePathScore call.
     */
    public final void clearProgressCache() {
        this.progressCache.evictAll();
    }

    public final void putCourseProgress(String courseId, String curriculumId,
                                        boolean isSpeechEnabled, String userId,
                                        Module courseProgress) {
        Preconditions5.checkNotNullParameter(courseId, "courseId");
        Preconditions5.checkNotNullParameter(curriculumId, "curriculumId");
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(courseProgress, "courseProgress");
        // Replaces any progress under the same four-part key, and evicts the least recently used
        // other entry once more than five exist.
        this.progressCache.put(new CourseProgressCacheId(courseId, curriculumId, isSpeechEnabled, userId),
                courseProgress);
    }

    public final void removePathScore(String userId, String courseIdWithoutVersion,
                                      ConfigSnapshot pathScore) {
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(pathScore, "pathScore");
        String languageId = this.courseUtils.stripMarkup(courseIdWithoutVersion);
        String pathType = pathScore.title;
        Preconditions5.checkNotNullExpressionValue(pathType, "pathType");
        // Rebuilds the key from the snapshot exactly as addPathScore does, so removing the
        // snapshot that was added finds its entry. Removing an absent key does nothing.
        PathScoreId pathScoreId = new PathScoreId(
                pathScore.depth, userId, courseIdWithoutVersion, pathScore.count, pathScore.width,
                pathType);
        Preconditions5.checkNotNullExpressionValue(languageId, "languageId");
        this.pathScoreCache.remove(new PathScoreCacheLanguageId(languageId, pathScoreId));
    }

    /**
     * Value key for the progress LRU. All four fields take part in equals and hashCode, so the
     * same course with speech on and with speech off occupies two entries.
     */
    private static final class CourseProgressCacheId {
        private final String courseIdWithoutVersion;
        private final String curriculumId;
        private final boolean isSpeechEnabled;
        private final String userId;

        public CourseProgressCacheId(String courseIdWithoutVersion,
                                     String curriculumId, boolean isSpeechEnabled, String userId) {
            Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
            Preconditions5.checkNotNullParameter(curriculumId, "curriculumId");
            Preconditions5.checkNotNullParameter(userId, "userId");
            this.courseIdWithoutVersion = courseIdWithoutVersion;
            this.curriculumId = curriculumId;
            this.isSpeechEnabled = isSpeechEnabled;
            this.userId = userId;
        }

        /**
         * Each set mask bit ignores its argument and keeps the current field: 1 course, 2
         * curriculum, 4 speech flag, 8 user. E.g. mask 5 keeps course and speech flag and takes
         * curriculum and user from the arguments.
         */
        public static CourseProgressCacheId copy$default(CourseProgressCacheId id, String courseIdWithoutVersion,
                                                         String curriculumId, boolean isSpeechEnabled,
                                                         String userId, int mask, Object marker) {
            return id.copy((mask & 1) != 0 ? id.courseIdWithoutVersion : courseIdWithoutVersion,
                    (mask & 2) != 0 ? id.curriculumId : curriculumId,
                    (mask & 4) != 0 ? id.isSpeechEnabled : isSpeechEnabled,
                    (mask & 8) != 0 ? id.userId : userId);
        }

        public final String component1() {
            return this.courseIdWithoutVersion;
        }

        public final String component2() {
            return this.curriculumId;
        }

        public final boolean component3() {
            return this.isSpeechEnabled;
        }

        public final String component4() {
            return this.userId;
        }

        public final CourseProgressCacheId copy(String courseIdWithoutVersion, String curriculumId,
                                                boolean isSpeechEnabled, String userId) {
            Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
            Preconditions5.checkNotNullParameter(curriculumId, "curriculumId");
            Preconditions5.checkNotNullParameter(userId, "userId");
            return new CourseProgressCacheId(courseIdWithoutVersion, curriculumId, isSpeechEnabled, userId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CourseProgressCacheId)) {
                return false;
            }
            CourseProgressCacheId courseProgressCacheId = (CourseProgressCacheId) other;
            return Preconditions5.areEqual(this.courseIdWithoutVersion, courseProgressCacheId.courseIdWithoutVersion) && Preconditions5.areEqual(this.curriculumId, courseProgressCacheId.curriculumId) && this.isSpeechEnabled == courseProgressCacheId.isSpeechEnabled && Preconditions5.areEqual(this.userId, courseProgressCacheId.userId);
        }

        public final String getCourseId() {
            return this.courseIdWithoutVersion;
        }

        public final String getCurriculum() {
            return this.curriculumId;
        }

        @Override
        public int hashCode() {
            int result = this.courseIdWithoutVersion.hashCode();
            // Folds the same four fields that equals compares, multiplying by 31 at each step, so
            // equal keys land in the same bucket.
            return (((((result * 31) + this.curriculumId.hashCode()) * 31) + (this.isSpeechEnabled ? 1 : 0)) * 31) + this.userId.hashCode();
        }

        public final String getUser() {
            return this.userId;
        }

        public final boolean isSpeech() {
            return this.isSpeechEnabled;
        }

        @Override
        public String toString() {
            return "CourseProgressCacheId(courseIdWithoutVersion=" + this.courseIdWithoutVersion + ", curriculumId=" + this.curriculumId + ", isSpeechEnabled=" + this.isSpeechEnabled + ", userId=" + this.userId + ')';
        }
    }

    /**
     * Map key that pairs the derived language id with the score id; clearCacheIfNeeded reads the
     * language part back through getLanguage.
     */
    private static final class PathScoreCacheLanguageId {
        private final String languageId;
        private final PathScoreId pathScoreId;

        public PathScoreCacheLanguageId(String languageId, PathScoreId pathScoreId) {
            Preconditions5.checkNotNullParameter(languageId, "languageId");
            Preconditions5.checkNotNullParameter(pathScoreId, "pathScoreId");
            this.languageId = languageId;
            this.pathScoreId = pathScoreId;
        }

        /**
         * Mask bit 1 keeps the current language id and bit 2 the current score id. E.g. mask 2
         * swaps in a new language while keeping the score id.
         */
        public static PathScoreCacheLanguageId copy$default(PathScoreCacheLanguageId id, String languageId,
                                                            PathScoreId pathScoreId, int mask, Object marker) {
            return id.copy((mask & 1) != 0 ? id.languageId : languageId,
                    (mask & 2) != 0 ? id.pathScoreId : pathScoreId);
        }

        public final String component1() {
            return this.languageId;
        }

        public final PathScoreId component2() {
            return this.pathScoreId;
        }

        public final PathScoreCacheLanguageId copy(String languageId, PathScoreId pathScoreId) {
            Preconditions5.checkNotNullParameter(languageId, "languageId");
            Preconditions5.checkNotNullParameter(pathScoreId, "pathScoreId");
            return new PathScoreCacheLanguageId(languageId, pathScoreId);
        }

        public final String getLanguage() {
            return this.languageId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathScoreCacheLanguageId)) {
                return false;
            }
            PathScoreCacheLanguageId pathScoreCacheLanguageId = (PathScoreCacheLanguageId) other;
            // Both the language id and the whole score id must match, so an equal score under
            // another language is a different key.
            return Preconditions5.areEqual(this.languageId, pathScoreCacheLanguageId.languageId)
                    && Preconditions5.areEqual(this.pathScoreId, pathScoreCacheLanguageId.pathScoreId);
        }

        public final PathScoreId getPathScoreIdKey() {
            return this.pathScoreId;
        }

        @Override
        public int hashCode() {
            return (this.languageId.hashCode() * 31) + this.pathScoreId.hashCode();
        }

        @Override
        public String toString() {
            return "PathScoreCacheLanguageId(languageId=" + this.languageId + ", pathScoreId=" + this.pathScoreId + ')';
        }
    }

    /**
     * Identifies one score by six fields, all of which must match in equals. A lookup where any
     * one field differs, such as lessonIndex 3 instead of 2, misses.
     */
    private static final class PathScoreId {
        private final int occurrence;
        private final String userId;
        private final String courseId;
        private final int unitIndex;
        private final int lessonIndex;
        private final String pathType;

        public PathScoreId(int occurrence, String userId, String courseId, int unitIndex,
                           int lessonIndex, String pathType) {
            Preconditions5.checkNotNullParameter(userId, "userId");
            Preconditions5.checkNotNullParameter(courseId, "courseId");
            Preconditions5.checkNotNullParameter(pathType, "pathType");
            this.occurrence = occurrence;
            this.userId = userId;
            this.courseId = courseId;
            this.unitIndex = unitIndex;
            this.lessonIndex = lessonIndex;
            this.pathType = pathType;
        }

        /**
         * Mask bits 1, 2, 4, 8, 0x10 and 0x20 keep occurrence, userId, courseId, unitIndex,
         * lessonIndex and pathType, in that order. E.g. mask 0x30 keeps lessonIndex and pathType
         * and takes the rest from the arguments.
         */
        public static PathScoreId copy$default(PathScoreId id, int occurrence, String userId, String courseId,
                                               int unitIndex, int lessonIndex, String pathType, int mask,
                                               Object marker) {
            return id.copy((mask & 1) != 0 ? id.occurrence : occurrence,
                    (mask & 2) != 0 ? id.userId : userId,
                    (mask & 4) != 0 ? id.courseId : courseId,
                    (mask & 8) != 0 ? id.unitIndex : unitIndex,
                    (mask & 0x10) != 0 ? id.lessonIndex : lessonIndex,
                    (mask & 0x20) != 0 ? id.pathType : pathType);
        }

        public final int component1() {
            return this.occurrence;
        }

        public final String component2() {
            return this.userId;
        }

        public final String component3() {
            return this.courseId;
        }

        public final int component4() {
            return this.unitIndex;
        }

        public final int component5() {
            return this.lessonIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathScoreId)) {
                return false;
            }
            PathScoreId pathScoreId = (PathScoreId) other;
            return this.occurrence == pathScoreId.occurrence && Preconditions5.areEqual(this.userId, pathScoreId.userId) && Preconditions5.areEqual(this.courseId, pathScoreId.courseId) && this.unitIndex == pathScoreId.unitIndex && this.lessonIndex == pathScoreId.lessonIndex && Preconditions5.areEqual(this.pathType, pathScoreId.pathType);
        }

        public final String component6() {
            return this.pathType;
        }

        public final PathScoreId copy(int occurrence, String userId, String courseId, int unitIndex,
                                      int lessonIndex, String pathType) {
            Preconditions5.checkNotNullParameter(userId, "userId");
            Preconditions5.checkNotNullParameter(courseId, "courseId");
            Preconditions5.checkNotNullParameter(pathType, "pathType");
            return new PathScoreId(occurrence, userId, courseId, unitIndex, lessonIndex, pathType);
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so this is the same multiply-by-31 fold as
            // the other keys, here over all six fields.
            return (((((((((Integer.hashCode(this.occurrence) * 31) + this.userId.hashCode()) * 31) + this.courseId.hashCode()) * 31) + Integer.hashCode(this.unitIndex)) * 31) + Integer.hashCode(this.lessonIndex)) * 31) + this.pathType.hashCode();
        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final int getLessonIndex() {
            return this.lessonIndex;
        }

        public final int getOccurrence() {
            return this.occurrence;
        }

        public final String getPathType() {
            return this.pathType;
        }

        public final int getUnitIndex() {
            return this.unitIndex;
        }

        public final String getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "PathScoreId(occurrence=" + this.occurrence + ", userId=" + this.userId + ", courseId=" + this.courseId + ", unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", pathType=" + this.pathType + ')';
        }
    }
}
