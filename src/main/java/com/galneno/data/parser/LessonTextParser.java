/*
 * Parses tab-separated lesson text into a LessonIndex through an Rx pipeline. parse reads the
 * first line once as a header that defines the answer columns. It streams the remaining lines and
 * turns each into a LessonIndexEntry via ListLookupFunction. CourseMergeFunction folds the entries
 * into a map keyed by LessonIndex.LessonKey, which is then wrapped in a LessonIndex. Helper
 * classes call back into the public methods; for example, TextAnswerMapper calls applyText.
 */
package com.galneno.data.parser;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.course.domain.model.LessonIndex;
import com.galneno.course.domain.model.LessonIndexEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rosetta.CollectorUtils;
import rosetta.Stream;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable-based parser for line-separated, tab-delimited lesson content.
 * Stream input lines, parses each line into a lesson and groups them into a
 * {@link LessonIndex}.
 */
public class LessonTextParser implements TextParser {

    private static final String KEY_SEPARATOR = ":";
    private static final String CONFUSER_MARKER = "confuser";

    /**
     * Matches a whole self-closing tag; the greedy group runs to the final quote before />, so
     * quotes inside the value stay in the capture.
     */
    private final Pattern BASIC_TEXT_FULL_PATTERN = Pattern.compile("^<basic text=\"(.*)\"/>$");

    /**
     * Matches an opening tag with anything after it; the greedy group runs to the last "> on the
     * line.
     */
    private final Pattern BASIC_TEXT_OPEN_PATTERN = Pattern.compile("^<basic text=\"(.*)\">.*$");

    private final TextSpanFormatter settings;

    /**
     * @param settings formatter used to check whether the input content is empty
     */
    public LessonTextParser(TextSpanFormatter settings) {
        this.settings = settings;
    }

    /**
     * Each subscription reads the content afresh with its own reader and stops once the subscriber
     * unsubscribes; onCompleted or onError reaches only a subscriber that is still subscribed.
     */
    private Observable<String> toLineObservable(final String content) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                BufferedReader reader = new BufferedReader(new StringReader(content));

                try {
                    String line = reader.readLine();

                    while (line != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(line);
                        line = reader.readLine();
                    }

                    reader.close();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (IOException ex) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(ex);
                    }
                }
            }
        });
    }

    private String extractText(String input) {
        // The self-closing form is tried first: <basic text="Hola"/> gives Hola, <basic
        // text="Hi"><b/> gives Hi, and a line matching neither is returned unchanged.
        final Matcher fullMatcher = BASIC_TEXT_FULL_PATTERN.matcher(input);

        if (fullMatcher.matches()) {
            return fullMatcher.group(1);
        }

        final Matcher openMatcher = BASIC_TEXT_OPEN_PATTERN.matcher(input);

        if (openMatcher.matches()) {
            return openMatcher.group(1);
        }

        return input;
    }

    private List<LessonIndexEntry.Attribute2.Builder> parseAnswers(String answerToken) {
        final String[] answerGroups = answerToken.split("\t");
        // Leading header tokens accepted by StoryIdPredicate are counted and skipped. The answer
        // columns are the next run of tokens that ContentKeyPredicate accepts, each mapped to a
        // builder by StringKeyFunction.
        final long storyOffset = Stream.of(answerGroups).takeWhile(StoryIdPredicate.INSTANCE).count();

        final List<LessonIndexEntry.Attribute2.Builder> answers = (List) Stream.of(answerGroups)
                .skip((int) storyOffset)
                .takeWhile(ContentKeyPredicate.INSTANCE)
                .map(StringKeyFunction.INSTANCE)
                .collect(CollectorUtils.toList());

        // With no answer columns, a single blank builder is returned, so every data line still
        // consumes one text field between storyId and localizedName.
        return answers.isEmpty() ? Collections.singletonList(new LessonIndexEntry.Attribute2.Builder()) : answers;
    }

    private String firstLine(String content) {
        // Scanner.nextLine throws NoSuchElementException on content with no line; parse calls this
        // only after its emptiness check.
        return (new Scanner(content)).nextLine();
    }

    private Map<LessonIndex.LessonKey, List<LessonIndexEntry>> addToGroup(
            Map<LessonIndex.LessonKey, List<LessonIndexEntry>> target,
            LessonIndexEntry lesson) {
        // Mutates and returns target itself, which is how reduce carries one accumulator map
        // through all entries; entries with equal keys keep arrival order.
        LessonIndex.LessonKey key = new LessonIndex.LessonKey(lesson.unitNumber, lesson.lessonCount);
        List<LessonIndexEntry> lessons = target.get(key);

        if (lessons == null) {
            lessons = new ArrayList<>();
            lessons.add(lesson);
            target.put(key, lessons);
        } else {
            lessons.add(lesson);
        }

        return target;
    }

    public static Map groupLesson(LessonTextParser parser, Map target, LessonIndexEntry lesson) {
        return parser.addToGroup(target, lesson);
    }

    // True for tokens of the header line that are not confusers
    static boolean isNotConfuser(String token) {
        // The marker matches anywhere, with or without the separator, so both confuser and
        // confuser:x return false.
        return !token.contains(CONFUSER_MARKER);
    }

    static boolean isConfuser(String token) {
        // Requires the separator, so a bare confuser token returns false here.
        return token.contains(CONFUSER_MARKER + KEY_SEPARATOR);
    }

    // Creates an answer builder keyed by the part after "confuser:"
    static LessonIndexEntry.Attribute2.Builder toConfuserAnswer(String token) {
        // Takes the second colon-separated part: confuser:perro gives perro, confuser:a:b gives a,
        // and a token without a colon throws ArrayIndexOutOfBoundsException.
        final String key = token.split(KEY_SEPARATOR)[1];
        final LessonIndexEntry.Attribute2.Builder answer = new LessonIndexEntry.Attribute2.Builder();
        answer.setName(key);
        return answer;
    }

    private Observable<LessonIndexEntry> loadLesson(String line, List<LessonIndexEntry.Attribute2.Builder> answers) {
        return Observable.fromCallable(new LessonLineCallable(this, line, answers));
    }

    /**
     * Parse the provided {@code content} into a {@link LessonIndex}.
     *
     * @param content raw content.
     * @return an observable that emits the parsed {@link LessonIndex}.
     */
    @Override
    public Observable<LessonIndex> parse(String content) {
        if (settings.isNullOrEmpty(content)) {
            return Observable.empty();
        }

        // The header is parsed once, and the same builder objects are shared by every line's
        // lookup.
        final List<LessonIndexEntry.Attribute2.Builder> answers = parseAnswers(firstLine(content));

        return toLineObservable(content)
                // Ignore the first line
                .skip(1)
                // Load each line separately
                .flatMap(new ListLookupFunction(this, answers))
                // Group all of the lessons into their respective container
                .reduce(new HashMap<LessonIndex.LessonKey, List<LessonIndexEntry>>(), new CourseMergeFunction(this))
                // Wrap the grouped lessons in a LessonIndex
                .map(MapToModelFunction.INSTANCE);
    }

    public LessonIndexEntry.Attribute2.Builder applyText(TabFieldReader plainText, LessonIndexEntry.Attribute2.Builder answer) {
        // Consumes the next field from the line's reader, so mapping order decides which column
        // each answer gets; the shared builder's value is overwritten on every line.
        final String unformattedText = plainText.readString();
        final String text = extractText(unformattedText);
        answer.setValue(text);
        return answer;
    }

    public Observable createLessonObservable(List answers, String line) {
        return loadLesson(line, answers);
    }

    public LessonIndexEntry readLesson(String line, List answers) throws Exception {
        final TabFieldReader tabFieldReader = new TabFieldReader(line);

        final int lessonIndex = tabFieldReader.readInt();
        final int topicNumber = tabFieldReader.readInt();
        final int unitNumber = tabFieldReader.readInt();
        final String storyId = tabFieldReader.readString();

        // Each builder gets its text and is then built, in header order, so the answer fields must
        // sit between storyId and localizedName.
        final List lessonAnswers = (List) Stream.of(answers)
                .map(new TextAnswerMapper(this, tabFieldReader))
                .map(AnswerTextExtractor.INSTANCE)
                .collect(CollectorUtils.toList());

        final String localizedName = tabFieldReader.readString();
        final int unitOrder = tabFieldReader.readInt();

        return new LessonIndexEntry(
                lessonIndex,
                topicNumber,
                unitNumber,
                storyId,
                lessonAnswers,
                localizedName,
                unitOrder
        );
    }

    /**
     * Sequential reader of tab-separated fields of a lesson line.
     */
    static class TabFieldReader {

        private static final int RADIX = 10;
        private final char separator = '\t';
        private final String data;
        private final StringBuilder buffer = new StringBuilder();

        /**
         * Only moves forward and can end one past data.length(); after that, reads return an empty
         * string or 0.
         */
        private int position = 0;

        public TabFieldReader(String data) {
            this.data = data;
        }

        private int digitValue(char c) {
            return (int) c - '0';
        }

        private void clearBuffer() {
            buffer.delete(0, buffer.length());
        }

        /**
         * Returns the index just after the stop character: for 12<tab>ab from offset 0, it appends
         * 12 and returns 3.
         */
        private int readUntil(String data, int offset, char stop, StringBuilder out) {
            final int length = data.length();
            int index = offset;

            while (index < length && data.charAt(index) != stop) {
                out.append(data.charAt(index));
                ++index;
            }

            return index + 1;
        }

        private int parseDecimal(StringBuilder number) {
            final int length = number.length();
            int factor = 1;
            int sum = 0;

            // Walks from the last character with a growing place value, so 407 gives 7 + 0*10 +
            // 4*100. A non-digit adds its code minus '0', an empty field gives 0, and values
            // beyond int range wrap.
            for (int i = length - 1; i >= 0; --i) {
                sum += digitValue(number.charAt(i)) * factor;
                factor *= RADIX;
            }

            return sum;
        }

        public String readString() {
            position = readUntil(data, position, separator, buffer);
            final String result = buffer.toString();
            clearBuffer();
            return result;
        }

        public int readInt() {
            position = readUntil(data, position, separator, buffer);
            final int result = parseDecimal(buffer);
            clearBuffer();
            return result;
        }
    }
}
