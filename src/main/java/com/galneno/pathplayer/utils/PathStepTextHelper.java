/*
 * Implements the path player's display rules for lessons and steps. It classifies acts by
 * comparing their label, policy, status message and provision strings with fixed keywords, and
 * derives each lesson's completion status from its score counts. It also turns an act's value
 * blocks into plain text, clickable ranges and colored spans. The one mutable field,
 * currentTargetId, is set by markLessonSeen and then selects the script that getLessonProgress
 * reads and the title that getLessonTitleObservable returns, so it should be set before those
 * calls. The inner CourseValidator checks the structure that the text-building methods read
 * without null or bounds checks of their own.
 */
package com.galneno.pathplayer.utils;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.galneno.core.utils.CollectionHelper;
import rosetta.TextRange;
import com.galneno.course.domain.model.LessonIndex;
import com.galneno.course.domain.model.LocalizedText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;

import rosetta.ActivityContext;
import rosetta.BasicText;
import rosetta.BasicTextEmphasis;
import rosetta.ActivityEvent;
import rosetta.ColorRange;
import rosetta.ContentBundle;
import rosetta.ItemHolder;
import rosetta.LessonDisplayHelper;
import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonItem;
import rosetta.LessonPath;
import rosetta.LessonTranslationsResponse;
import rosetta.LoadedStep;
import rosetta.Optional3;
import rosetta.PathSegmentInfo;
import rosetta.SpeechRecognitionListener.Segment;
import rosetta.Stream;
import rosetta.StringPair8;
import rosetta.RandomSource;
import rosetta.TileAnswer;
import rosetta.ValuesBlock;

import rx.Observable;

public final class PathStepTextHelper implements LessonDisplayHelper {

    private final Context context;
    private final RandomSource stringsProvider;
    private final CollectionHelper contentLookup;
    /**
     * Name of the chosen script and title language, set only by markLessonSeen and compared
     * exactly (case-sensitive) by getLessonProgress and getLessonTitleObservable.
     */
    private String currentTargetId = "";

    public PathStepTextHelper(Context context, CollectionHelper collectionHelper, RandomSource stringsProvider) {
        this.context = context;
        contentLookup = collectionHelper;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Rejects only null or negative bounds; the bounds are not compared with the text length.
     */
    private boolean isValidRange(TextRange span) {
        return span != null && span.start >= 0 && span.end >= 0;
    }

    @Override
    public boolean isItemEnabled(LoadedStep pathStep) {
        // Enabled only when the mode equals "always" exactly; the constant is compared first, so a
        // null mode gives false rather than throwing.
        return "always".equals(pathStep.lesson.getMode());
    }

    @Override
    public String getScreenTitle() {
        return context.getResources().getString(R.string._offline_mode_check_internet_connection);
    }

    @Override
    public String getTitle() {
        Resources resources = context.getResources();
        return resources.getString(R.string.s_dash_s,
                resources.getString(R.string._error_title),
                resources.getString(R.string._error_please_try_again));
    }

    @Override
    public String getDescription() {
        return context.getResources().getString(R.string._error_network);
    }

    @Override
    public String getSubtitle() {
        return context.getResources().getString(R.string._error_title);
    }

    @Override
    public String getTitleText() {
        return context.getResources().getString(R.string.path_player_low_memory_message);
    }

    @Override
    public boolean isCurrentLesson(ActivityEvent lessonProgress) {
        // As in the other keyword checks below, the constant's equals is called, so a null label
        // yields false instead of a NullPointerException.
        return "context".equals(lessonProgress.item.getLabel());
    }

    public boolean isGiven(ActivityEvent lessonProgress) {
        return "given".equals(lessonProgress.item.getLabel());
    }

    @Override
    public boolean isLessonVisible(ActivityEvent lessonProgress) {
        // Reads the media kind from status.message, whereas isLessonPinned compares the same
        // "givenMedia" value with category.policy.
        return "givenMedia".equals(getMediaKind(lessonProgress));
    }

    @Override
    public boolean isLessonPinned(ActivityEvent lessonProgress) {
        return "givenMedia".equals(lessonProgress.item.category.policy);
    }

    @Override
    public boolean canSelectUnit(TileAnswer answer) {
        // Selectable when the act's media kind is either givenMedia or rewardMedia; the provision
        // type is not consulted here.
        return hasGivenMedia(answer) || hasRewardMedia(answer);
    }

    @Override
    public boolean isLessonFinished(ActivityEvent lessonProgress) {
        return "rewardMedia".equals(lessonProgress.item.category.policy);
    }

    /**
     * Finds the group element whose pathStepId matches the lesson id, ignoring case; without one
     * the status is NONE. Otherwise the checks run in order: COMPLETE when scoreCorrect reaches
     * 100% of the lesson's challenge acts, then PARTIALLY_COMPLETE when nothing was skipped but
     * something was answered, then NONE when all three scores are zero, else SKIPPED. Example: 4
     * challenge acts with correct 4 gives COMPLETE; correct 2, incorrect 1, skipped 0 gives
     * PARTIALLY_COMPLETE; correct 2, skipped 1 gives SKIPPED.
     */
    @Override
    public PathSegmentInfo.Status2 resolveLessonType(LessonGroup lessonGroup, LessonTranslationsResponse lesson) {
        LessonElement lessonDefinition = Stream.of(lessonGroup.elements)
                .filter(x -> x.pathStepId.equalsIgnoreCase(lesson.getId()))
                .findFirst()
                .orElse(LessonElement.EMPTY);

        // The identity comparison works because orElse returns the EMPTY constant itself when no
        // element matches.
        if (lessonDefinition == LessonElement.EMPTY) {
            return PathSegmentInfo.Status2.NONE;
        }

        // Number of challenge-labelled acts, used as the denominator; with zero such acts
        // isInRange is false, so the lesson can never be COMPLETE.
        int index = getIndexOf(lesson);
        int completed = lessonDefinition.scoreCorrect;
        int available = completed + lessonDefinition.scoreIncorrect + lessonDefinition.scoreSkipped;

        if (isInRange(completed, index)) {
            return PathSegmentInfo.Status2.COMPLETE;
        } else if (isPartiallyComplete(lessonDefinition)) {
            return PathSegmentInfo.Status2.PARTIALLY_COMPLETE;
        } else if (available == 0) {
            return PathSegmentInfo.Status2.NONE;
        } else {
            return PathSegmentInfo.Status2.SKIPPED;
        }
    }

    /**
     * True only for an element with no skips and at least one correct or incorrect answer;
     * all-zero scores are not partial.
     */
    private boolean isPartiallyComplete(LessonElement lessonElement) {
        return lessonElement.scoreSkipped == 0 && (lessonElement.scoreCorrect != 0 || lessonElement.scoreIncorrect != 0);
    }

    /**
     * Rounding lets a near-complete ratio pass: 199 of 200 is 99.5, which rounds to 100 and
     * returns true, while 2 of 3 rounds to 67 and returns false. A zero total returns false
     * instead of dividing by zero.
     */
    @Override
    public boolean isInRange(int completed, int total) {
        // completion rate in percent, rounded, must reach 100
        return (int) Math.round((total == 0 ? 0.0 : (double) completed / total) * 100.0) >= (int) Math.round(100.0);
    }

    @Override
    public Observable.Transformer<LoadedStep, LoadedStep> createTransformer(int
                                                                                    activityId,
                                                                            int taskId,
                                                                            Observable<LessonIndex> lessonIndexObservable) {
        return observable -> {
            // zipWith pairs each step with the lesson index emitted at the same position, so the
            // output is as long as the shorter source; each pair gets a fresh
            // ChallengeTileRewriter.
            return observable.zipWith(lessonIndexObservable, (pathStep, lessonIndex) -> {
                return new ChallengeTileRewriter(activityId, taskId, lessonIndex, stringsProvider).rewriteChallengeTiles
                        (pathStep
                        );
            });
        };
    }

    @Override
    public Observable.Operator<LoadedStep, LoadedStep> createOperator() {
        // Each subscription wraps the downstream subscriber in a ValidatingSubscriber bound to
        // this helper.
        return subscriber -> new ValidatingSubscriber(this, subscriber);
    }

    /**
     * Emits one color range for each emphasis with a non-empty type, taken from the BasicText
     * values of the current script. The emphasis start is used as given, without adding the
     * lengths of earlier values. Example: start 4 with length 3 gives the range 4 to 7.
     */
    @Override
    public List<ColorRange> getChunkItems(ActivityEvent activityEvent) {
        List<ColorRange> colorArray = new ArrayList<>();
        ValuesBlock lessonProgress = getLessonProgress(activityEvent);
        for (Object element : lessonProgress.values) {
            if (element instanceof BasicText) {
                BasicText textItem = (BasicText) element;
                for (BasicTextEmphasis styleRun : textItem.emphases) {
                    if (!TextUtils.isEmpty(styleRun.type)) {
                        int colorId = styleToColorIndex(styleRun);
                        int start = styleRun.start;
                        int end = start + styleRun.length;
                        colorArray.add(new ColorRange(start, end, colorId));
                    }
                }
            }
        }
        return colorArray;
    }

    /**
     * Maps emphasis types to the indices that pickColor turns back into spans: unvoiced gives 3,
     * secondary gives 1, and any other type gives 0 (primary).
     */
    private int styleToColorIndex(BasicTextEmphasis styleRun) {
        if ("unvoiced".equals(styleRun.type)) {
            return 3;
        } else if ("secondary".equals(styleRun.type)) {
            return 1;
        }
        return 0;
    }

    @Override
    public List<TextRange> createViewItems(ActivityEvent lessonProgress) {
        List<TextRange> viewItems = new ArrayList<>();
        int begin = 0;
        for (Object item : getLessonProgress(lessonProgress).values) {
            if (item instanceof BasicText) { // plain text
                begin += ((BasicText) item).text.length();
            } else if (item instanceof ItemHolder) {
                for (ContentBundle confuser : ((ItemHolder) item).items) {
                    if (confuser.enabled) {
                        viewItems.add(new TextRange(begin, begin + confuser.description.length()));
                        begin += confuser.description.length();
                    }
                }
            }
        }
        return viewItems;
    }

    /**
     * NONE and any other unlisted status return null, so callers must handle a missing icon.
     */
    @Override
    public Drawable getIconDrawable(Context context, PathSegmentInfo.Status2 status) {
        switch (status) {
            case SKIPPED:
                return ContextCompat.getDrawable(context, R.drawable.ic_lesson_fail_small);
            case PARTIALLY_COMPLETE:
                return ContextCompat.getDrawable(context, R.drawable.ic_lesson_pass_small);
            case COMPLETE:
                return ContextCompat.getDrawable(context, R.drawable.icn_lesson_perfect_small);
            default:
                return null;
        }
    }

    @Override
    public <T> List<T> shuffle(List<T> list) {
        // Works on a copy, so the input list is never reordered.
        List<T> shuffled = new ArrayList<>(list);
        // Lists of up to two elements are shuffled once, so the result may keep the original
        // order; an empty list also takes this branch, which keeps list.get(0) below from running
        // on it.
        if (list.size() <= 2) {
            Collections.shuffle(shuffled);
        } else {
            // longer lists are reshuffled until their order differs from the original, unless all
            // their elements are equal and no order can differ
            while (shuffled.equals(list) && Collections.frequency(list, list.get(0)) < list.size()) {
                Collections.shuffle(shuffled);
            }
        }
        return shuffled;
    }

    public boolean hasGivenMedia(TileAnswer answer) {
        return isLessonVisible(answer.act);
    }

    public boolean hasRewardMedia(TileAnswer answer) {
        return isLessonOpen(answer.act);
    }

    /**
     * The attempt checks read the provision type from the act's sound policy. The has-media checks read the
     * act text's policy instead.
     */
    public boolean isGivenMediaAttempt(TileAnswer answer) {
        return isLessonStarted(answer.act);
    }

    public boolean isRewardMediaAttempt(TileAnswer answer) {
        return isLessonLocked(answer.act);
    }

    @Override
    public boolean isLessonStarted(ActivityEvent lessonProgress) {
        return "givenMedia".equals(getProvisionType(lessonProgress));
    }

    @Override
    public boolean isLessonLocked(ActivityEvent lessonProgress) {
        return "rewardMedia".equals(getProvisionType(lessonProgress));
    }

    @Override
    public boolean isLessonOpen(ActivityEvent lessonProgress) {
        return "rewardMedia".equals(getMediaKind(lessonProgress));
    }

    /**
     * The provision type is carried in the act's sound policy (status2).
     */
    private String getProvisionType(ActivityEvent lessonProgress) {
        return lessonProgress.item.status2;
    }

    private String getMediaKind(ActivityEvent lessonProgress) {
        // The media kind is the act status's message; a null value matches no keyword in its
        // callers.
        return lessonProgress.item.status.message;
    }

    @Override
    public boolean isUnitComplete(TileAnswer answer) {
        return isGivenMediaAttempt(answer) || isRewardMediaAttempt(answer);
    }

    @Override
    public boolean isUnitLocked(TileAnswer answer) {
        // A unit is locked while it has given or reward media provision; a cue carries no progress
        // of its own to unlock it.
        return isGivenMediaAttempt(answer) || isRewardMediaAttempt(answer);
    }

    @Override
    public boolean isUnitHidden(TileAnswer answer) {
        return !canSelectUnit(answer) && isUnitLocked(answer);
    }

    @Override
    public boolean isBookmarkedLesson(ActivityEvent lessonProgress) {
        return isGiven(lessonProgress) || isCurrentLesson(lessonProgress);
    }

    @Override
    public boolean isLessonCompleted(ActivityEvent lessonProgress) {
        // Matches the same challenge label that getIndexOf counts.
        return "challenge".equals(lessonProgress.item.getLabel());
    }

    @Override
    public boolean isLessonPlayable(ActivityEvent lessonProgress) {
        // Playable only for the neverProvided provision type; a null provision type is not
        // playable.
        return "neverProvided".equals(getProvisionType(lessonProgress));
    }

    @Override
    public boolean isChunkUnlocked(LessonGroup chunk, LessonPath unitRef) {
        return Stream.of(unitRef.pathSteps)
                .map(lesson -> resolveLessonType(chunk, lesson))
                .anyMatch(result -> result == PathSegmentInfo.Status2.NONE) &&
                Stream.of(unitRef.pathSteps)
                        .map(lesson -> resolveLessonType(chunk, lesson))
                        .allMatch(result -> result != PathSegmentInfo.Status2.COMPLETE);
    }

    @Override
    public boolean isChunkComplete(LessonPath unit) {
        return "review".equals(unit.type);
    }

    @Override
    public int getPositionOf(LessonGroup chunk, LessonPath unitRef) {
        return Stream.range(0, unitRef.pathSteps.size())
                .filter(idx -> resolveLessonType(chunk, unitRef.pathSteps.get(idx)) != PathSegmentInfo.Status2.COMPLETE)
                .findFirst()
                .orElse(-1);
    }

    /**
     * Example: statuses COMPLETE, SKIPPED, NONE with start 0 give 1; with start 2 they give 2;
     * with start 3 they give -1.
     */
    @Override
    public int countEligibleItems(List<PathSegmentInfo> lessonStatuses, LessonPath units, int start) {
        // Returns an index, not a count: the first non-complete status at or after start, or -1.
        // lessonStatuses needs at least as many entries as units.pathSteps.
        return Stream.range(start, units.pathSteps.size())
                .filter(idx -> lessonStatuses.get(idx).status != PathSegmentInfo.Status2.COMPLETE)
                .findFirst()
                .orElse(-1);
    }

    @Override
    public int getIndexOf(LessonTranslationsResponse lessonResponse) {
        return (int) Stream.of(lessonResponse.acts)
                .filter(task -> "challenge".equals(task.getLabel()))
                .count();
    }

    @Override
    public String getLessonName(ActivityEvent lessonProgress) {
        // The joined text of the script that currentTargetId selects, falling back to the first
        // script.
        return buildText(getLessonProgress(lessonProgress));
    }

    @Override
    public ValuesBlock getLessonProgress(ActivityEvent lessonProgress) {
        // The first script is read before the lookup, so an empty errors list throws
        // IndexOutOfBoundsException; isValidAct rejects such acts. The name match is exact, unlike
        // the case-insensitive one in formatTitle.
        ValuesBlock defaultProgress = lessonProgress.item.status.errors.get(0);
        return Stream.of(lessonProgress.item.status.errors)
                .filter(lesson -> lesson.name.equals(currentTargetId))
                .findFirst()
                .orElse(defaultProgress);
    }

    @Override
    public void markLessonSeen(LocalizedText translation) {
        // Changes the results of later calls to getLessonProgress, getLessonName, getChunkItems,
        // createViewItems and getLessonTitleObservable.
        currentTargetId = translation.text;
    }

    @Override
    public Spannable buildHighlightedText(
            String language,
            Set<Segment> segments,
            Optional3<Segment> pendingSegment
    ) {

        // The local names are crossed against the resources, and so are the constructor arguments,
        // so HighlightSpan gets the ..._height dimension as its height and the ..._width dimension
        // as its width.
        int width =
                context.getResources().getDimensionPixelSize(R.dimen.speech_recognition_pending_word_rectangle_height);
        int height =
                context.getResources().getDimensionPixelSize(R.dimen.speech_recognition_pending_word_rectangle_width);
        int color = ContextCompat.getColor(context, R.color.speech_recognition_pending_word_indicator);
        int accepted = ContextCompat.getColor(context, R.color.speech_recognition_accepted);

        Spannable wordSpannable = new SpannableString(language);
        // A pending segment with a valid range is replaced by a filled rectangle instead of its
        // characters.
        pendingSegment.filter(segment -> isValidRange(segment.span))
                .ifPresent(segment -> wordSpannable.setSpan(
                        new HighlightSpan(width, height, color),
                        segment.span.start,
                        segment.span.end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                ));

        // Each accepted segment with a valid range gets the accepted color; ColorSpanFunction sets
        // the span on wordSpannable and returns that same object, so the reduce result need not be
        // kept.
        Stream.of(segments)
                .filter(segment -> isValidRange(segment.span))
                .reduce(wordSpannable, new ColorSpanFunction(accepted));

        return wordSpannable;
    }

    @Override
    public Spannable buildTitleSpan(String titleText, List<ColorRange> colorArray) {
        Spannable title = new SpannableString(titleText);

        // Without a context no colors can be resolved, so the title is returned unstyled.
        if (context == null) {
            return title;
        }

        int primaryColor = ContextCompat.getColor(context, R.color.path_player_text_emphasis_primary);
        int secondaryColor = ContextCompat.getColor(context, R.color.path_player_text_emphasis_secondary);
        int unvoicedColor = ContextCompat.getColor(context, R.color.path_player_text_emphasis_unvoiced);

        ForegroundColorSpan primarySpan = new ForegroundColorSpan(primaryColor);
        ForegroundColorSpan secondarySpan = new ForegroundColorSpan(secondaryColor);
        ForegroundColorSpan unvoicedSpan = new ForegroundColorSpan(unvoicedColor);

        for (ColorRange colorRange : colorArray) {
            ForegroundColorSpan fgColor = pickColor(primarySpan, secondarySpan, unvoicedSpan, colorRange);

            // Both ends are clamped to 0 through the title length. Example: a range of -2 to 50 on
            // a 10-character title becomes 0 to 10.
            int start = clampIndex(colorRange.start, titleText.length());
            int end = clampIndex(colorRange.end, titleText.length());
            title.setSpan(fgColor, start, end, 0);
        }

        return title;
    }

    private ForegroundColorSpan pickColor(
            ForegroundColorSpan primary,
            ForegroundColorSpan secondary,
            ForegroundColorSpan unvoiced,
            ColorRange colorRange
    ) {

        // Index 3 selects unvoiced and 1 selects secondary; any other value selects primary,
        // mirroring styleToColorIndex.
        switch (colorRange.colorIndex) {
            case 3:
                return unvoiced;
            case 1:
                return secondary;
            default:
                return primary;
        }
    }

    private int clampIndex(int index, int lastIndex) {
        if (index < 0) {
            return 0;
        } else if (index > lastIndex) {
            return lastIndex;
        }

        return index;
    }

    @Override
    public String formatTitle(ActivityEvent lessonProgress, String targetId) {
        // Same selection as getLessonProgress, but against the given targetId and ignoring case;
        // it falls back to the first script.
        ValuesBlock defaultProgress = lessonProgress.item.status.errors.get(0);
        ValuesBlock targetProgress = Stream.of(lessonProgress.item.status.errors)
                .filter(lesson -> lesson.name.equalsIgnoreCase(targetId))
                .findFirst()
                .orElse(defaultProgress);

        return buildText(targetProgress);
    }

    @Override
    public Optional3<String> getLessonTitleObservable(ActivityEvent lesson) {
        // No scripts means no title; otherwise the entry whose first value equals currentTargetId
        // wins, with the first entry as the fallback.
        if (contentLookup.isCollectionEmpty(lesson.item.category.textScripts)) {
            return Optional3.empty();
        }

        for (StringPair8 targetLanguage : lesson.item.category.textScripts) {
            if (targetLanguage.first.equals(currentTargetId)) {
                return Optional3.of(targetLanguage.second);
            }
        }

        return Optional3.of(lesson.item.category.textScripts.get(0).second);
    }

    /**
     * Concatenates BasicText texts and enabled confuser descriptions in value order and skips
     * other value types; createViewItems computes its offsets in this same text.
     */
    private String buildText(ValuesBlock conversation) {
        StringBuilder builder = new StringBuilder();

        for (Object element : conversation.values) {
            if (element instanceof BasicText) {
                appendBasicText(builder, (BasicText) element);
            } else if (element instanceof ItemHolder) {
                appendConfuserText(builder, (ItemHolder) element);
            }
        }

        return builder.toString();
    }

    private void appendBasicText(StringBuilder builder, BasicText basic) {
        builder.append(basic.text);
    }

    private void appendConfuserText(StringBuilder builder, ItemHolder confusers) {
        Stream.of(confusers.items)
                .filter(i -> i.enabled)
                .forEach(i -> builder.append(i.description));
    }

    /**
     * Checks a loaded step from the top down: the step, its acts, their scripts, the script values
     * and confusers, then the layout slots. It stops at the first failure. Each check pushes a
     * breadcrumb onto errors and nothing is popped, so getErrorTrace lists every entry visited;
     * after a failed act or slot, the offending object is the last entry.
     */
    final class CourseValidator {
        private final Stack<Object> errors = new Stack<>();

        public CourseValidator() {
        }

        private void addEntry(Object object) {
            errors.push(object);
        }

        private void addLabeledEntry(Object object, int index) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale, giving entries
            // such as CourseAct(3).
            errors.push(String.format(Locale.ENGLISH, "%s(%d)", object.toString(), index));
        }

        public boolean isValidPathStep(LoadedStep pathStep) {
            // Pushed before the null check, so even a null step leaves a trace entry.
            addEntry("CoursePathStep");

            if (pathStep == null) {
                return false;
            }

            LessonTranslationsResponse lesson = pathStep.lesson;
            // A step needs an id and non-empty acts and layout slots; on failure the whole step
            // object is pushed.
            if (lesson == null || lesson.getId() == null || contentLookup.isCollectionEmpty(lesson.acts) || contentLookup.isCollectionEmpty
                            (lesson.layoutSlots)) {
                addEntry(pathStep);
                return false;
            }

            CollectionHelper.SizedIterable<LessonItem> acts = contentLookup.toSizedIterable(lesson.acts);
            for (LessonItem act : acts) {
                if (!isValidAct(act, acts.size())) {
                    addEntry(act);
                    return false;
                }
            }

            CollectionHelper.SizedIterable<ActivityContext> slots =
                    contentLookup.toSizedIterable(lesson.layoutSlots);
            for (ActivityContext slot : lesson.layoutSlots) {
                if (!isValidLayoutSlot(slot, slots.size())) {
                    addEntry(slot);
                    return false;
                }
            }

            return true;
        }

        private boolean isValidAct(LessonItem act, int index) {
            addLabeledEntry("CourseAct", index);

            // Requires every act field that the display methods read: status, category with policy
            // and resource, provision type, label and language.
            if ((act == null) ||
                    (act.status == null) ||
                    (act.category == null) ||
                    (act.category.policy == null) ||
                    (act.category.resource == null) ||
                    (act.category == null) ||
                    (act.status2 == null) ||
                    (act.status2 == null) ||
                    (act.getLabel() == null) ||
                    (act.language == null)) {
                return false;
            }

            // getLessonProgress and formatTitle call get(0) on this list, so it must have at least
            // one script.
            if (contentLookup.isCollectionEmpty(act.status.errors)) {
                return false;
            }

            CollectionHelper.SizedIterable<ValuesBlock> scripts =
                    contentLookup.toSizedIterable(act.status.errors);

            for (ValuesBlock script : scripts) {
                if (!isValidScript(script, scripts.size())) {
                    return false;
                }
            }

            return true;
        }

        private boolean isValidScript(ValuesBlock script, int index) {
            addLabeledEntry("ConversationPracticeActTextScript", index);

            // Each value must then be a non-null BasicText or ItemHolder, which are the only two
            // types that buildText and createViewItems handle.
            if (script.values == null) {
                return false;
            }

            CollectionHelper.SizedIterable<Object> chunks = contentLookup.toSizedIterable(script.values);
            // Every value must be non-null and be either a BasicText or an ItemHolder; any
            // other type fails.
            for (Object text : chunks) {
                if (text == null) {
                    return false;
                } else if (text instanceof BasicText) {
                    if (!isValidBasicText((BasicText) text, chunks.size())) {
                        return false;
                    }
                } else if (text instanceof ItemHolder) {
                    if (!isValidConfusers((ItemHolder) text, chunks.size())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        private boolean isValidBasicText(BasicText text, int index) {
            addLabeledEntry("CourseBasicText", index);
            // Requires only a non-null text, whose length createViewItems reads.
            return text.text != null;
        }

        private boolean isValidConfusers(ItemHolder text, int index) {
            addLabeledEntry("CourseConfusers", index);
            // Needs at least one confuser, and each confuser needs a description, a name and
            // entries; buildText and createViewItems read the description.
            if (contentLookup.isCollectionEmpty(text.items)) {
                return false;
            }

            for (ContentBundle confuser : text.items) {
                if (confuser.description == null || confuser.name == null || confuser.entries == null) {
                    return false;
                }
            }

            return true;
        }

        private boolean isValidLayoutSlot(ActivityContext slot, int index) {
            addLabeledEntry("LayoutSlot", index);
            return slot != null;
        }

        public String getErrorTrace() {
            // Stack.toString lists the entries oldest first inside brackets, such as
            // [CoursePathStep, CourseAct(2), ...].
            return errors.toString();
        }
    }

    /**
     * Unchecked exception that carries only a message.
     */
    static final class TextParseException extends RuntimeException {
        public TextParseException(String message) {
            super(message);
        }
    }
}
