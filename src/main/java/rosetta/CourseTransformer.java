/*
 * Rebuilds course, unit and lesson objects from an activity record and answers small lookups over
 * them. updateActivity walks the record's curriculum paths, matches each to an exercise of the
 * unit's lesson with the same type and indexes, and returns a new unit whose lessons hold only the
 * matched exercises. updateLesson maps every unit of a course through a mapper chosen by whether a
 * record is given, then builds a new Course around the result. Other methods compare version
 * strings segment by segment, pack a lesson and unit index into one int, count items over lessons,
 * pick a tagged record and look up an exercise's score threshold. The static helpers are the
 * predicates and mappers for these stream pipelines, and the only instance state is the
 * CollectionHelper read by selectBest.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Module;
import com.galneno.course.domain.model.Unit;

/**
 * Operations for updating {@link Course}s and related entities with {@link ActRecord}s.
 */
public final class CourseTransformer implements CourseModelOperations {

    /**
     * findMatchingItem and collectStates drop paths whose type, after normalizeSkill, is in this
     * set, so "writing" paths never reach a lesson or the key set.
     */
    public static final Set<String> excludedTypes = new HashSet<>(Arrays.asList
            ("writing"));

    /**
     * Read only by selectBest, to treat an empty record list as no match.
     */
    private final CollectionHelper listUtils;

    public CourseTransformer(CollectionHelper listUtils) {
        this.listUtils = listUtils;
    }

    /**
     * The static helpers from here on are one-step predicates and mappers for the stream pipelines
     * in calculateScore, splitSegments and countCompletedItems.
     */
    static Stream<Unit> getUnitEntries(Course course) {
        return Stream.of(course.units);
    }

    static boolean hasUnitIndex(int index, Unit unit) {
        return unit.index == index;
    }

    static Stream<Lesson> lessonStream(Unit unit) {
        return Stream.of(unit.lessons);
    }

    static boolean hasLessonIndex(int index, Lesson lesson) {
        return lesson.index == index;
    }

    static Stream<Exercise> exerciseStream(Lesson lesson) {
        return Stream.of(lesson.exercises);
    }

    /**
     * Compares ignoring case, so skill "Reading" matches an exercise of type "reading".
     */
    static boolean hasType(String type, Exercise exercise) {
        return type.equalsIgnoreCase(exercise.type);
    }

    static Double scoreOf(Exercise exercise) {
        return exercise.scoreThreshold;
    }

    /**
     * True for every exercise when isKannada; otherwise false only for the production-milestone
     * type.
     */
    static boolean isCountedMilestone(boolean isKannada, Exercise exercise) {
        return isKannada || !exercise.type.equals(LessonPathViewModel.PathType.PRODUCTION_MILESTONE.getValue());
    }

    static boolean isNotGeneral(Exercise exercise) {
        return !exercise.type.equals(LessonPathViewModel.PathType.GENERAL.getValue());
    }

    public static boolean isGeneral(Exercise exercise) {
        return exercise.type.equals(LessonPathViewModel.PathType.GENERAL.getValue());
    }

    static List exercisesOf(Lesson lesson) {
        return lesson.exercises;
    }

    /**
     * The value argument is ignored; the result is the text after the first dot, or the whole
     * string when there is none, since indexOf then gives -1 and the substring starts at 0:
     * "1.2.3" gives "2.3".
     */
    static String afterFirstDot(String version, String value) {
        return version.substring(version.indexOf(".") + 1, version.length());
    }

    /**
     * Removes ASCII letters only, so "2.3b" becomes "2.3" while digits and dots stay.
     */
    static String stripLetters(String version) {
        return version.replaceAll("[a-zA-Z]", "");
    }

    static String[] splitOnDots(String version) {
        return version.split("\\.");
    }

    static Lesson withoutExercises(Lesson lesson) {
        return new Lesson(lesson.id, lesson.index, lesson.name, lesson.code, new ArrayList<>());
    }

    /**
     * Folds "early_reading" and "reading_color" into "reading", so paths of those types match
     * exercises typed "reading" and are checked against excludedTypes under that name.
     */
    private String normalizeSkill(String skill) {
        if ("early_reading".equals(skill) || "reading_color".equals(skill)) {
            return "reading";
        }
        return skill;
    }

    private List<Unit> mapUnitEntries(Course course) {
        return (List<Unit>) Stream.of(course.units)
                .map(new CourseLessonMapper(this))
                .collect(CollectorUtils.toList());
    }


    private List<Lesson> mapSubunits(List<Lesson> lessons) {
        return (List<Lesson>) Stream.of(lessons)
                .map(LessonWithoutExercisesMapper.INSTANCE)
                .collect(CollectorUtils.toList());
    }

    /**
     * Copies the unit with the exercises of every lesson removed.
     */
    private Unit mapUnit(Unit unit) {
        return new Unit(unit.id,
                unit.index,
                unit.titleKey,
                mapSubunits(unit.lessons),
                unit.courseId);
    }

    /**
     * Always false when isKannada, so pronunciation and speaking paths are kept only for Kannada.
     */
    private boolean isPronunciationOrSpeaking(String type, boolean isKannada) {
        return !isKannada && ("pronunciation".equals(type)
                || "speaking".equals(type));
    }

    /**
     * Gives each lesson a new copy whose exercise list is the one collected for its index, or an
     * empty list when no path matched it, so unmatched exercises are dropped from the result. The
     * order follows the map's iteration, not the unit's original list.
     */
    private List<Lesson> buildUnits(Map<Integer, Lesson> lessons, Map<Integer,
            List<Exercise>> unitItems) {
        List<Lesson> mergedLessons = new ArrayList<>(unitItems.size());
        for (Lesson lesson : lessons.values()) {
            if (lesson == null) {
                mergedLessons.add(Lesson.EMPTY);
            } else {
                List<Exercise> unit = unitItems.get(lesson.index);
                if (unit == null) {
                    unit = new ArrayList<>();
                }
                lesson = new Lesson(lesson.id, lesson.index, lesson.name, lesson.code, unit);
                mergedLessons.add(lesson);
            }
        }

        return mergedLessons;
    }

    private int previousIndex(int index) {
        return index - 1;
    }

    /**
     * Keyed by lesson.index, not id; with duplicate indexes the later lesson wins.
     */
    private Map<Integer, Lesson> indexById(List<Lesson> list) {
        Map<Integer, Lesson> lessons = new HashMap<Integer, Lesson>(list.size());
        for (Lesson lesson : list) {
            lessons.put(lesson.index, lesson);
        }
        return lessons;
    }

    /**
     * Keeps only the module entries accepted by ModelPositionFilter for maxLessonIndex, under the
     * same title.
     */
    private Module filterByIndex(Module module, int maxLessonIndex) {
        return new Module(module.title,
                (List<PathProgress>) Stream.of(module.lessons)
                        .filter(new ModelPositionFilter(maxLessonIndex))
                        .collect(CollectorUtils.toList()));
    }

    /**
     * A null or EMPTY record sends each unit through CourseLessonMapper; any other record goes,
     * with isKannada, into CourseFilterMapper.
     */
    private List<Unit> getFilteredEntries(Course course, ActRecord act, boolean isKannada) {
        return act != null && act != ActRecord.EMPTY ? (List<Unit>) Stream.of(course.units).map(new
                CourseFilterMapper(this, act, isKannada)).collect(CollectorUtils.toList()) :
                this.mapUnitEntries(course);
    }

    /**
     * Returns modified item or Exercise.EMPTY.
     */
    private Exercise findMatchingItem(CurriculumPath curriculumPath,
                                      Lesson lesson,
                                      int unitIndex,
                                      boolean isKannada) {
        // The normalized type drives the exclusion check and the exercise match, while the raw
        // type drives the pronunciation and speaking check.
        String itemType = normalizeSkill(curriculumPath.type);
        // A path of another unit matches nothing here; its lesson index may name no lesson of
        // this unit (lesson is then null), as units can hold different numbers of lessons.
        if (excludedTypes.contains(itemType) || isPronunciationOrSpeaking(curriculumPath.type,
                isKannada) || curriculumPath.unitIndex != unitIndex) {
            return Exercise.EMPTY;
        }

        // The index checks do not depend on the exercise. If the path's lesson index differs,
        // nothing in the lesson matches.
        for (Exercise exercise : lesson.exercises) {
            if (itemType.equals(exercise.type) && curriculumPath.lessonIndex == lesson.index
                    && curriculumPath.unitIndex == unitIndex) {
                // We found the exercise.
                return exercise;
            }
        }

        return Exercise.EMPTY;
    }

    /**
     * Counts exercises passing both FlagFilterPredicate and ShouldShowLessonFilter, then adds
     * those passing UnitCompletedPredicate, weighted 3 with double XP and 1 otherwise. With 5
     * shown and 2 completed under double XP the result is 5 + 2 × 3 = 11.
     */
    private Integer countItems(List<Exercise> list, boolean isKannada, boolean isDoubleXP) {
        return ((List) Stream.of(list).filter(new FlagFilterPredicate(isKannada)).filter(ShouldShowLessonFilter.instance).collect
                (CollectorUtils.toList())).size() + (((List) Stream.of(list).filter
                (UnitCompletedPredicate.INSTANCE).collect(CollectorUtils.toList())).size() * (isDoubleXP ?
                3 : 1));
    }

    /**
     * The single-element stream runs the three steps in order: "1.2.3b" becomes "2.3b", then
     * "2.3", then {"2", "3"}.
     */
    private String[] splitSegments(String apkVersion) {
        return Stream.of(new String[]{apkVersion})
                .map(value -> afterFirstDot(apkVersion, value))
                .map(CourseTransformer::stripLetters)
                .map(CourseTransformer::splitOnDots)
                .findFirst().orElse(null);
    }

    public static Unit mapUnitFor(CourseTransformer c, Unit unit) {
        return c.mapUnit(unit);
    }

    static String nameOf(TaggedRecord taggedRecord) {
        return taggedRecord.name;
    }

    static boolean hasEntryIndex(int index, PathProgress moduleLesson) {
        return moduleLesson.lessonNumber == index;
    }

    /**
     * Only when autoModeOnly is false is the name cut at its first dot by normalizeText.
     */
    public String getDisplaySegment(boolean autoModeOnly, String name) {
        return (!autoModeOnly)?this.normalizeText(name):name;
    }

    /**
     * Courses match one below their sortOrder: sortOrder 3 matches itemId 2.
     */
    public boolean isAtIndex(int itemId, Course context) {
        return (previousIndex(context.sortOrder) == itemId);
    }

    public Unit applyFilter(ActRecord actRecord, boolean isKannada, Unit unit) {
        return updateActivity(unit, actRecord, isKannada);
    }

    /**
     * Adds this exercise list's countItems result to the running total.
     */
    public Integer addItemCount(boolean isKannada, boolean isDoubleXP, Integer total, List exercises) {
        return (total.intValue() + countItems(exercises, isKannada, isDoubleXP).intValue());
    }

    @Override
    public String normalizeText(String text) {
        // Returns the text before the first dot: "abc.def" gives "abc", and null or empty gives
        // "".
        return (text == null || text.isEmpty()) ? "" : text.split("\\.")[0];
    }

    @Override
    public Unit updateActivity(Unit unit, ActRecord actRecord, boolean isKannada) {
        // With no record the same unit instance comes back, not a copy.
        if (actRecord == ActRecord.EMPTY || actRecord == null) {
            return unit;
        }

        List<Lesson> lessons = unit.lessons;

        Map<Integer, Lesson> lessonLayerById = this.indexById(lessons);
        Map<Integer, List<Exercise>> unitItems = new HashMap<>(lessons.size());
        // Shared across all lessons: each matched exercise gets the number of matches before it,
        // so the first gets 0, the second 1, and so on.
        int errorCount = 0;

        for (CurriculumPath curriculumPath : actRecord.curriculumPaths) {
            Lesson lesson = lessonLayerById.get(curriculumPath.lessonIndex);
            Exercise modifiedItem = this.findMatchingItem(curriculumPath, lesson, unit.index, isKannada);
            if (modifiedItem != Exercise.EMPTY) {
                modifiedItem.setErrors(errorCount++);
                modifiedItem.setAttempts(curriculumPath.attempts);
                // lesson is non-null here, since findMatchingItem only returns an exercise taken
                // from its list; matches for one lesson gather in path order.
                List<Exercise> exercises = unitItems.get(lesson.index);
                if (exercises == null) {
                    exercises = new ArrayList<>();
                }
                exercises.add(modifiedItem);
                unitItems.put(lesson.index, exercises);
            }
        }

        // lessonLayerById holds every lesson of the unit, so lessons without matches come back
        // with empty exercise lists.
        List<Lesson> newLessons = this.buildUnits(lessonLayerById, unitItems);

        return new Unit(unit.id, unit.index, unit.titleKey, newLessons, unit.courseId);
    }

    @Override
    public List<String> extractNames(CourseRequest request, boolean autoModeOnly) {
        // Takes each record's name and maps it through FlaggedStringMapper with autoModeOnly,
        // keeping record order.
        return (List<String>) Stream.of(request.getRecords()).map(CourseTransformer::nameOf).map(new FlaggedStringMapper(this, autoModeOnly)).collect(CollectorUtils.toList());
    }

    @Override
    public TaggedRecord selectBest(List<TaggedRecord> taggedRecords) {
        if (this.listUtils.isCollectionEmpty(taggedRecords)) {
            return TaggedRecord.EMPTY;
        }

        // The first record whose name contains "L1" wins, by list order; if none does,
        // TaggedRecord.EMPTY is returned, as for an empty list.
        for (TaggedRecord taggedRecord : taggedRecords) {
            if (taggedRecord.name.contains("L1")) {
                return taggedRecord;
            }
        }

        return TaggedRecord.EMPTY;
    }

    @Override
    public String stripMarkup(String serverVersion) {
        // Returns the part between the first and second "-": "a-b-c" gives "b". The input needs at
        // least one "-", or index 1 is out of range.
        String[] serverVersionArr = serverVersion.split("-");
        return serverVersionArr[1];
    }

    @Override
    public Course updateLesson(Course course, ActRecord act, boolean isKannada) {
        List<Unit> units = getFilteredEntries(course, act, isKannada);
        // Every other field passes unchanged into the new Course; only the units list is replaced.
        return new Course(course.id, course.language, course.textAlign, course.titleKey, course.totaleAvailable,
                course.defaultScript, course.confuserKey, course.speech, course.scriptSystems,
                course.confuserWordListResource, course.speechScriptFiltersResource, course.typingModeOptions,
                course.contentsLink, course.learnLettersAndSounds, course.activationSpecificationRequests,
                course.minFontSizes, course.layouts, course.locales, course.curricula, course.alphabetResource,
                units);
    }

    @Override
    public final int clampValue(int lessonIndex, int unitIndex) {
        // Packs both values into one int with the unit as the low base-4 digit: lesson 2, unit 3
        // gives 11. toUnitIndex and toLessonIndex undo it only for unitIndex 0 to 3 and
        // non-negative values; unit 5 with lesson 0 gives 5, which reads back as lesson 1, unit 1.
        return lessonIndex * 4 + unitIndex;
    }

    @Override
    public final int toLessonIndex(int id) {
        // Subtracting the unit first makes the division exact: (11 − 3) / 4 = 2.
        return (id - toUnitIndex(id)) / 4;
    }

    @Override
    public final int toUnitIndex(int id) {
        return id % 4;
    }

    /**
     * Compares the segments of both versions, starting from the last segment.
     */
    @Override
    public boolean matchesIgnoringCase(String currentVersion, String apkVersion) {
        // Both versions pass through splitSegments first; a different number of segments gives
        // false.
        String[] strings = this.splitSegments(currentVersion);
        String[] strings1 = this.splitSegments(apkVersion);

        if (strings == null || strings1 == null || strings.length != strings1.length) {
            return false;
        }

        // Returns true as soon as any apkVersion segment sorts after the same currentVersion
        // segment as a string; a smaller segment does not stop the loop. Current "1.2.5" against
        // apk "1.3.4": "4" against "5" fails, "3" against "2" succeeds, so the result is true.
        for (int i = strings.length - 1; i >= 0; i--) {
            if (strings1[i].compareTo(strings[i]) > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sums the item counts of the exercises of all given lessons.
     */
    @Override
    public int countCompletedItems(List<Lesson> lessons, boolean isKannada, boolean
            isDoubleXP) {
        // Maps each lesson to its exercise list and folds the lists with ItemCountCombiner,
        // starting from 0, so an empty lesson list gives 0.
        return (Integer) ((Stream) Stream.of(lessons).map(CourseTransformer::exercisesOf)).reduce(0, new ItemCountCombiner(this,
                isKannada, isDoubleXP));
    }

    @Override
    public Module applyPosition(Module module, int maxLessonIndex) {
        return filterByIndex(module, maxLessonIndex);
    }

    @Override
    public Set<ItemKey> collectStates(ActRecord actRecord, boolean isKannada) {
        // Paths of excluded types, and pronunciation or speaking paths unless isKannada, are left
        // out; paths equal in type, unit, lesson and attempts collapse to one key.
        Set<ItemKey> set = new HashSet<>(actRecord.curriculumPaths.size());

        for (CurriculumPath curriculumPath : actRecord.curriculumPaths) {
            String itemType = normalizeSkill(curriculumPath.type);
            if (!excludedTypes.contains(itemType) && !isPronunciationOrSpeaking(itemType, isKannada)) {
                set.add(new CourseTransformer.ItemKey(itemType, curriculumPath.unitIndex,
                                curriculumPath.lessonIndex, curriculumPath.attempts));
            }
        }

        return set;
    }

    @Override
    public double calculateScore(List<Course> courseList, int courseId, int moduleId, int
            lessonId, String skill) {
        // Narrows courses by isAtIndex, then units by moduleId, lessons by lessonId and exercises
        // by skill ignoring case, and returns the first match's scoreThreshold, or 0.0 when
        // nothing matches.
        return Stream.of(courseList).filter(course -> isAtIndex(courseId, course)).flatMap(CourseTransformer::getUnitEntries)
                .filter(unit -> hasUnitIndex(moduleId, unit)).flatMap(CourseTransformer::lessonStream).filter(lesson -> hasLessonIndex(lessonId, lesson))
                .flatMap(CourseTransformer::exerciseStream).filter(exercise -> hasType(skill, exercise)).map(CourseTransformer::scoreOf)
                .findFirst().orElse(0.0);
    }

    /**
     * Value key for one curriculum path: equals and hashCode use all four fields, so equal paths
     * collapse in the set built by collectStates.
     */
    public static final class ItemKey {
        public final String name;
        public final int unitNumber;
        public final int lessonNumber;
        public final int attempts;

        public ItemKey(String name, int unitNumber, int lessonNumber, int attempts) {
            this.name = name;
            this.unitNumber = unitNumber;
            this.lessonNumber = lessonNumber;
            this.attempts = attempts;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj != null && obj.getClass() == CourseTransformer.ItemKey.class) {
                CourseTransformer.ItemKey other = (CourseTransformer.ItemKey)obj;
                if (this.unitNumber != other.unitNumber) {
                    return false;
                }
                if (this.lessonNumber != other.lessonNumber) {
                    return false;
                }
                if (this.attempts != other.attempts) {
                    return false;
                }
                // name may be null; two null names count as equal.
                return this.name != null ? this.name.equals(other.name) : other.name == null;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.name != null ? this.name.hashCode() : 0;
            result = 31 * result + this.unitNumber;
            result = 31 * result + this.lessonNumber;
            result = 31 * result + this.attempts;
            return result;
        }
    }
}
