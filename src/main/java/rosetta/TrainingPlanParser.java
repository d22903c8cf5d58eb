/*
 * Reads training-plan text in which each line is "key,value", collects it into a key-to-value map,
 * and builds a TrainingPlanDetails from fixed keys. parse decodes the stream as UTF-8, splits
 * lines with CommaSplitter, pairs the parts with ListToPairMapper and closes the readers before
 * handing the map to createTrainingPlan. An absent key yields an empty string, and numeric keys go
 * through ParserUtils.parseInt. Numbered keys come from format strings: three plan goals, four
 * learning skills and six weeks of three goals each. createTrainingPlan is public, so a caller
 * that already has a map can skip the stream step.
 */
package rosetta;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class TrainingPlanParser {
    public static final Companion Companion = new Companion(null);

    /**
     * Parses the three duration keys, so its result for empty text decides what a missing duration
     * becomes.
     */
    private final ParserUtils parserUtils;

    public TrainingPlanParser(ParserUtils parserUtils) {
        Preconditions5.checkNotNullParameter(parserUtils, "parserUtils");
        this.parserUtils = parserUtils;
    }

    public final TrainingPlanDetails parse(TrainingPlanId trainingPlanId, InputStream inputStream)
            throws IOException {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Preconditions5.checkNotNullParameter(inputStream, "inputStream");

        Charset charset = kotlin.text.Charsets.UTF_8;
        InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
        // An InputStreamReader is never a BufferedReader, so this always wraps it in an 8192-char
        // buffer.
        BufferedReader bufferedReader = (Object) streamReader instanceof BufferedReader
                ? (BufferedReader) (Object) streamReader
                : new BufferedReader(streamReader, 8192);
        // A second BufferedReader wraps the first; closing it closes the whole chain down to the
        // caller's inputStream.
        BufferedReader csvIterator = new BufferedReader(bufferedReader);
        Map itemMap;
        try {
            // lineSequence is lazy, so all reading happens inside toMap, and that is why the close
            // calls come after it. A repeated key keeps the value from its last line, and a value
            // that contains a comma is cut short: "heading_learn,Learn, speak" stores "Learn".
            itemMap = MapsKt.toMap(kotlin.sequences.SequencesKt.map(
                    kotlin.sequences.SequencesKt.map(TextStreamsKt.lineSequence(csvIterator), CommaSplitter.INSTANCE),
                    ListToPairMapper.INSTANCE));
        } catch (Throwable error) {
            // On any failure, including a line with no comma, the reader is closed and the
            // original Throwable is rethrown, with any close failure attached to it as suppressed.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(csvIterator, error);
            }
        }
        CloseableKt.closeFinally(csvIterator, null);
        return createTrainingPlan(trainingPlanId, itemMap);
    }

    /**
     * Each argument is looked up by its constant key and no key is required, so an empty map gives
     * empty strings everywhere except the three durations.
     */
    public final TrainingPlanDetails createTrainingPlan(TrainingPlanId trainingPlanId,
                                                        Map<String, String> itemMap) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Preconditions5.checkNotNullParameter(itemMap, "itemMap");

        return new TrainingPlanDetails(trainingPlanId,
                getItem(PURPOSE_KEY, itemMap),
                getItem(LEVEL_KEY, itemMap),
                parseIntItem(SESSION_DURATION_KEY, itemMap),
                getItem(SESSION_UNIT_KEY, itemMap),
                getItem(SESSION_PHRASE_KEY, itemMap),
                parseIntItem(DAYS_DURATION_KEY, itemMap),
                getItem(DAYS_UNIT_KEY, itemMap),
                getItem(DAYS_PHRASE_KEY, itemMap),
                parseIntItem(WEEKS_DURATION_KEY, itemMap),
                getItem(WEEKS_UNIT_KEY, itemMap),
                getItem(WEEKS_PHRASE_KEY, itemMap),
                getItem(HEADING_LEARN_KEY, itemMap),
                parsePlanGoals(itemMap),
                getItem(LEARNING_SKILLS_PHRASE_KEY, itemMap),
                parseLearningSkills(itemMap),
                getItem(WEEK_PHRASE_KEY, itemMap),
                parseWeekGoals(itemMap));
    }

    private int parseIntItem(String key, Map<String, String> itemMap) {
        ParserUtils parserUtils = this.parserUtils;
        String valueForKeyOrEmptyString = itemMap.get(key);
        // A missing duration key sends "" to parseInt instead of null.
        if (valueForKeyOrEmptyString == null) {
            valueForKeyOrEmptyString = "";
        }
        return parserUtils.parseInt(valueForKeyOrEmptyString);
    }

    /**
     * Builds a map from goal number to text for plan_goal_01 through plan_goal_03; number 2
     * formats to "plan_goal_02" and maps to its value or "". The 0 in the format is literal, not
     * padding, so a count above 9 would give keys like "plan_goal_010".
     */
    private Map<Integer, String> parsePlanGoals(Map<String, String> itemMap) {
        Iterable<Integer> goalNumbers = new kotlin.ranges.IntRange(1, PLAN_GOAL_COUNT);
        ArrayList keyPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(goalNumbers, 10));
        Iterator<Integer> iterator = goalNumbers.iterator();
        while (iterator.hasNext()) {
            int number = ((kotlin.collections.IntIterator) iterator).nextInt();
            Integer key = number;
            String format = String.format(PLAN_GOAL_FORMAT, Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            Preconditions5.checkNotNullExpression(format, "java.lang.String.format(this, *args)");
            keyPairs.add(TuplesKt.to(key, format));
        }
        // The second pass swaps each formatted key for its looked-up text and keeps the number as
        // the map key.
        Collection items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keyPairs, 10));
        for (Pair pair : (ArrayList<Pair>) keyPairs) {
            items.add(TuplesKt.to(pair.getFirst(), getItem((String) pair.getSecond(), itemMap)));
        }
        return MapsKt.toMap(items);
    }

    /**
     * Same two-pass scheme as parsePlanGoals, over learning_skills_01 to learning_skills_04,
     * giving four entries keyed 1 to 4.
     */
    private Map<Integer, String> parseLearningSkills(Map<String, String> itemMap) {
        Iterable<Integer> skillNumbers = new kotlin.ranges.IntRange(1, LEARNING_SKILLS_COUNT);
        ArrayList keyPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(skillNumbers, 10));
        Iterator<Integer> iterator = skillNumbers.iterator();
        while (iterator.hasNext()) {
            int number = ((kotlin.collections.IntIterator) iterator).nextInt();
            Integer key = number;
            String format = String.format(LEARNING_SKILLS_FORMAT, Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            Preconditions5.checkNotNullExpression(format, "java.lang.String.format(this, *args)");
            keyPairs.add(TuplesKt.to(key, format));
        }
        Collection items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keyPairs, 10));
        for (Pair pair : (ArrayList<Pair>) keyPairs) {
            items.add(TuplesKt.to(pair.getFirst(), getItem((String) pair.getSecond(), itemMap)));
        }
        return MapsKt.toMap(items);
    }

    /**
     * Maps each week number to a map of goal number to text, for six weeks of three goals and 18
     * lookups in all; week 4, goal 2 reads the key "week_04_goal_02".
     */
    private Map<Integer, Map<Integer, String>> parseWeekGoals(Map<String, String> itemMap) {
        Iterable<Integer> weekNumbers = new kotlin.ranges.IntRange(1, WEEK_COUNT);
        Collection weeks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(weekNumbers, 10));
        Iterator<Integer> weekIterator = weekNumbers.iterator();
        while (weekIterator.hasNext()) {
            int week = ((kotlin.collections.IntIterator) weekIterator).nextInt();
            Integer weekKey = week;
            Iterable<Integer> goalNumbers = new kotlin.ranges.IntRange(1, GOALS_PER_WEEK);
            Collection goals = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(goalNumbers, 10));
            Iterator<Integer> goalIterator = goalNumbers.iterator();
            while (goalIterator.hasNext()) {
                int goal = ((kotlin.collections.IntIterator) goalIterator).nextInt();
                Integer goalKey = goal;
                String format = String.format(WEEK_GOAL_FORMAT,
                        Arrays.copyOf(new Object[]{Integer.valueOf(week), Integer.valueOf(goal)}, 2));
                Preconditions5.checkNotNullExpression(format, "java.lang.String.format(this, *args)");
                goals.add(TuplesKt.to(goalKey, getItem(format, itemMap)));
            }
            // Each inner map is finished before it is stored under its week, so every week key has
            // all three goal keys, with "" for missing text.
            weeks.add(TuplesKt.to(weekKey, MapsKt.toMap(goals)));
        }
        return MapsKt.toMap(weeks);
    }

    /**
     * Returns "" both for an absent key and for a key whose value is empty, so callers cannot tell
     * the two apart.
     */
    private String getItem(String key, Map<String, String> itemMap) {
        String valueForKeyOrEmptyString = itemMap.get(key);
        return valueForKeyOrEmptyString != null ? valueForKeyOrEmptyString : "";
    }

    public static final String PURPOSE_KEY = "purpose";
    public static final String LEVEL_KEY = "level";
    public static final String SESSION_DURATION_KEY = "session_duration";
    public static final String SESSION_UNIT_KEY = "session_unit";
    public static final String SESSION_PHRASE_KEY = "session_phrase";
    public static final String DAYS_DURATION_KEY = "days_duration";
    public static final String DAYS_UNIT_KEY = "days_unit";
    public static final String DAYS_PHRASE_KEY = "days_phrase";
    public static final String WEEKS_DURATION_KEY = "weeks_duration";
    public static final String WEEKS_UNIT_KEY = "weeks_unit";
    public static final String WEEKS_PHRASE_KEY = "weeks_phrase";
    public static final String HEADING_LEARN_KEY = "heading_learn";
    /**
     * Each format puts the number after a literal 0; PLAN_GOAL_COUNT, LEARNING_SKILLS_COUNT,
     * WEEK_COUNT and GOALS_PER_WEEK set the ranges, all starting at 1.
     */
    public static final String PLAN_GOAL_FORMAT = "plan_goal_0%d";
    public static final int PLAN_GOAL_COUNT = 3;
    public static final String LEARNING_SKILLS_FORMAT = "learning_skills_0%d";
    public static final int LEARNING_SKILLS_COUNT = 4;
    public static final String WEEK_GOAL_FORMAT = "week_0%d_goal_0%d";
    public static final int WEEK_COUNT = 6;
    public static final int GOALS_PER_WEEK = 3;
    public static final String LEARNING_SKILLS_PHRASE_KEY = "learning_skills_phrase";
    public static final String WEEK_PHRASE_KEY = "week_phrase";
    /**
     * Used by CommaSplitter; only the first two parts are kept, so a value cannot contain this
     * separator.
     */
    public static final String LIST_SEPARATOR = ",";

    /**
     * Holds no members; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
