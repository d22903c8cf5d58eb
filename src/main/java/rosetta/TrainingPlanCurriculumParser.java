/*
 * Turns a curriculum stream into a TrainingPlan. Each non-blank line is split on commas, and its
 * third cell picks a row parser from the map the constructor fills. Every item that parser returns
 * is appended in file order, and TrainingPlan then groups the items by day.
 */
package rosetta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads a training plan curriculum file: one learning item a line, as comma-separated cells
 * week, day, content type (course, phrasebook, story or audio), content id, level index, unit
 * index, lesson index, duration in minutes.
 */
public final class TrainingPlanCurriculumParser {
    private final Map<ContentType, CourseItemParser> rowParsers = new EnumMap<>(ContentType.class);

    public TrainingPlanCurriculumParser(ParserUtils parserUtils) {
        rowParsers.put(ContentType.COURSE, new ItemListParser(parserUtils));
        rowParsers.put(ContentType.STORY, new StoryItemParser(parserUtils));
        rowParsers.put(ContentType.AUDIO, new ItemParser(parserUtils));
        // Phrasebook rows need no parser class: cells 0, 1 and 7 (week, day, duration) are read as
        // ints, and cell 3, the content id, stays text.
        rowParsers.put(ContentType.PHRASEBOOK, items -> Collections.singletonList(new PhrasebookLearningItem(
                parserUtils.parseInt(items.get(0)), parserUtils.parseInt(items.get(1)),
                parserUtils.parseInt(items.get(7)), items.get(3))));
    }

    public TrainingPlan parse(TrainingPlanId trainingPlanId, InputStream inputStream, boolean coreLessonChunking)
            throws IOException {
        List<BaseUnit> items = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Whitespace-only lines are skipped so they never reach the cell lookups below.
            if (line.trim().isEmpty()) {
                continue;
            }
            // The -1 limit keeps trailing empty cells: "a,b," splits into 3 cells instead of 2, so
            // a row with empty final columns still has an index for each.
            List<String> cells = Arrays.asList(line.split(",", -1));
            // Trimming and Locale.US upper-casing make " story" match STORY. An unknown name makes
            // valueOf throw IllegalArgumentException, which ends the whole parse.
            ContentType type = ContentType.valueOf(cells.get(2).trim().toUpperCase(Locale.US));
            items.addAll(rowParsers.get(type).parse(cells));
        }
        return new TrainingPlan(trainingPlanId, items);
    }
}
