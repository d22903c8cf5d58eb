/*
 * Rewrites the items of a loaded lesson step so that tiles labelled "challenge" get a new
 * validation payload, using a list of lesson index entries as a word bank. The constructor picks
 * that bank once; rewriteChallengeTiles then maps each event and rebuilds the step. Each block of
 * a challenge tile's payload goes one of two ways. Plain-text blocks are split around one chosen
 * word into text, an item pair and text. Blocks that already hold items are flattened back into
 * one text part. A shared RandomSource breaks ties between equally good bank entries, so results
 * can vary between runs with the same input.
 */
package com.galneno.pathplayer.utils;

import com.galneno.course.domain.model.LessonIndex;
import com.galneno.course.domain.model.LessonIndexEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rosetta.ActivityEvent;
import rosetta.BasicText;
import rosetta.CollectorUtils;
import rosetta.ContentBundle;
import rosetta.ItemHolder;
import rosetta.LessonItem;
import rosetta.LoadedStep;
import rosetta.Optional3;
import rosetta.Pair2;
import rosetta.RandomSource;
import rosetta.Stream;
import rosetta.ValidationError;
import rosetta.ValuesBlock;

/**
 * Converts challenge tiles into tile style
 */
public final class ChallengeTileRewriter {
    /**
     * Word bank searched by every match method; set once in the constructor and never empty unless
     * the whole dictionary is empty.
     */
    private final List<LessonIndexEntry> items;
    private final RandomSource random;

    public ChallengeTileRewriter(int unitIndex, int lessonIndex, LessonIndex dictionary, RandomSource random) {
        this.random = random;
        // Asks for the lessons up to the one after lessonIndex; if that yields nothing, the whole
        // dictionary is used so the bank still has candidates.
        List<LessonIndexEntry> lessThanItems = dictionary.getLessons(unitIndex, lessonIndex + 1);
        if(lessThanItems.isEmpty()) {
            this.items = dictionary.getAllLessons();
        } else {
            this.items = lessThanItems;
        }
    }

    public LoadedStep rewriteChallengeTiles(LoadedStep step) {
        // Each event is mapped independently, keeping its order; non-challenge events pass through
        // as the same instance.
        List<ActivityEvent> activities = Stream.of(step.items)
                .map(this::rewriteChallengeTile)
                .collect(CollectorUtils.toList());
        // A new step is built around the original lesson, so the input step's item list is left as
        // it was.
        return new LoadedStep(step.lesson, activities);
    }

    /**
     * Converts a challenge tile to a non-challenge tile
     *
     * @param event The event to be rewritten
     * @return Either the same event back, or one with a rewritten tile in it
     */
    private ActivityEvent rewriteChallengeTile(ActivityEvent event) {
        LessonItem tile = event.item;
        if("challenge".equals(tile.getLabel())) {
            // the sound policy is passed as expectedCode and the sound resource as detector to rewriteMedia.
            LessonItem newTile = new LessonItem(tile.getId(), tile.textToSpeech, "tile", tile.getLabel(), tile.sortOrder,
                    rewriteMedia(tile.status, tile.status2, tile.history), tile.status2, tile.history, tile.userInformation, tile.category, tile.subtitle, tile.language, tile.progress);
            return new ActivityEvent(newTile, event.context, event.image, event.sounds);
        }
        return event;
    }

    /**
     * Rewrite the validation error for a given tile or attempt
     *
     * @param error The {@link ValidationError} to rewrite
     * @return A new validation error that is in good form
     */
    private ValidationError rewriteMedia(ValidationError error, String expectedCode, String detector) {
        // Both the existing message and the sound policy must be one of "rewardMedia" or
        // "neverProvided"; then the message becomes "givenMedia" and blocks are split. Any other
        // combination keeps the message and merges blocks keyed by the sound resource.
        if(isNeverProvidedPair(error, expectedCode)) {
            return new ValidationError("givenMedia", Stream.of(error.errors)
                    .map(this::rewriteSegment)
                    .collect(CollectorUtils.toList()));
        } else {
            return new ValidationError(error.message, Stream.of(error.errors)
                    .map(values -> mergeSegment(values, detector))
                    .collect(CollectorUtils.toList()));
        }
    }

    private boolean isNeverProvidedPair(ValidationError error, String expectedCode) {
        // has checks the error's own message, got checks the policy passed in; the result is their
        // conjunction.
        boolean has = "rewardMedia".equals(error.message) || "neverProvided".equals(error.message);
        boolean got = "rewardMedia".equals(expectedCode) || "neverProvided".equals(expectedCode);
        return has && got;
    }

    private boolean hasNonEmptyTokens(ValuesBlock blocks) {
        // Only ItemHolder values count; a holder with an empty item list is treated as if it were
        // absent.
        for(Object value : blocks.values) {
            if(value instanceof ItemHolder) {
                ItemHolder holder = (ItemHolder) value;
                if(!holder.items.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private ValuesBlock rewriteSegment(ValuesBlock segment) {
        // The split runs only on blocks that hold no non-empty items, so a block already split is
        // left alone and splitting twice has no further effect.
        if(!hasNonEmptyTokens(segment)) {
            // The block's own name is passed on as the attribute key for choosing alternate text.
            return new ValuesBlock(segment.name, segment.entries, rewriteSegmentList(segment.values, segment.name));
        }
        return segment;
    }

    private List<Object> rewriteSegmentList(final List<Object> input, final String detector) {
        // Only a block made of exactly one BasicText is split; anything else is returned as
        // is.
        if(input.size() == 1 && input.get(0) instanceof BasicText) {
            // The original list is passed along so it can be returned untouched when no
            // replacement word can be found.
            return splitByDictionary((BasicText)input.get(0), input, detector);
        }
        return input;
    }

    /**
     * Merges the text and enabled item parts of a block into a single text part
     *
     * @param segment  The block in question
     * @param detector The key for the merged text part
     * @return The merged block, or the same block if it holds no items
     */
    private ValuesBlock mergeSegment(ValuesBlock segment, String detector) {
        // The opposite test to rewriteSegment: only blocks that contain items are merged, and
        // pure-text blocks come back as the same instance.
        if(hasNonEmptyTokens(segment)) {
            return new ValuesBlock(segment.name, segment.entries, mergeTextParts(segment.values, detector));
        }
        return segment;
    }

    private List<Object> mergeTextParts(List<Object> textTokens, String key) {
        StringBuilder textParts = new StringBuilder();

        // Collects the word data of text parts and the entries of enabled items, in the order the
        // parts appear.
        List mergedFiles = new ArrayList<>();
        for(Object tile : textTokens) {
            if(tile instanceof BasicText) {
                BasicText tileAudioEvent = (BasicText) tile;
                textParts.append(tileAudioEvent.text);
                mergedFiles.addAll(tileAudioEvent.words);
            } else if(tile instanceof ItemHolder) {
                ItemHolder holder = (ItemHolder) tile;
                // Disabled items contribute neither their description nor their entries, and
                // values that are neither BasicText nor ItemHolder are dropped.
                Stream.of(holder.items)
                        .filter(i -> i.enabled)
                        .forEach(i -> {
                            textParts.append(i.description);
                            mergedFiles.addAll(i.entries);
                        });
            }
        }

        String fullText = textParts.toString();
        // The result is always a single text part whose second field is the given key, with empty
        // lists for the other two collections.
        return Collections.<Object>singletonList(new BasicText(fullText, key, Collections.emptyList(), mergedFiles, Collections.emptyList()));
    }

    private List<Object> splitByDictionary(final BasicText fullText, final List<Object> input, final String detector) {
        // Splits on each single whitespace character, so two spaces in a row yield an empty word
        // between them.
        final String[] split = fullText.text.split("\\s");

        for(int i = 0; i < split.length; i++) {
            final int index = i;
            // The first word, left to right, that equals a bank title is used, even if later words
            // also match.
            final Optional3<LessonIndexEntry> match = findWordMatch(split[index]);
            if(match.isPresent()) {
                return buildSplitResult(fullText, getAlternateText(match.get(), detector), index);
            }
        }
        // With no exact match, the closest-length word is used instead; only an empty bank leaves
        // the input list unchanged.
        return findBestMatchIndex(split, detector)
                .map(pair -> buildSplitResult(fullText, getAlternateText(pair.second, detector), pair.first))
                .orElse(input);
    }


    private List<Object> buildSplitResult(BasicText input, String newText, int index) {
        // The text is split again with the same pattern, so index refers to the same word that was
        // chosen by the caller.
        final String[] split = input.text.split("\\s");
        final String before = joinWordsBefore(index, split);
        final String after = joinWordsAfter(index, split);
        // The first bundle carries the word exactly as written, punctuation included, flagged
        // true; the second carries the alternate text, flagged false.
        ContentBundle captionHolder = new ContentBundle(true, "", split[index], Collections.emptyList(), Collections.emptyList());
        ContentBundle alternateHolder = new ContentBundle(false, "", newText, Collections.emptyList(), Collections.emptyList());
        List<ContentBundle> tokensForRewrite = new ArrayList<>();
        tokensForRewrite.add(captionHolder);
        tokensForRewrite.add(alternateHolder);
        // For "Hello big world" with index 1 the parts are "Hello ", the item pair, and " world".
        return buildSplitParts(input, before, after, new ItemHolder(tokensForRewrite));
    }

    private Optional3<Pair2<Integer, LessonIndexEntry>> findBestMatchIndex(final String[] words, final String detector) {
        if (items.isEmpty()) {
            return Optional3.empty();
        }
        LessonIndexEntry bestEntry = items.get(0);
        // Any real score is above zero, so the first word always replaces the initial values;
        // after that only a strictly higher score wins, so ties keep the earliest word.
        int mostSimilarCharacters = 0;
        int index = 0;
        for(int i = 0; i < words.length; i++) {
            final String untrimmedWord = words[i];
            // Only one trailing punctuation mark is dropped before length comparison.
            final String word = stripTrailingPunctuation(untrimmedWord);
            LessonIndexEntry entry = findBestEntry(word);
            int simCharacters = similarityScore(word, entry.title);
            if(simCharacters > mostSimilarCharacters) {
                index = i;
                mostSimilarCharacters = simCharacters;
                bestEntry = entry;
            }
        }
        return Optional3.of(new Pair2<>(index, bestEntry));
    }

    private Optional3<LessonIndexEntry> findWordMatch(String word) {
        List<LessonIndexEntry> matchingRows = Stream.of(items)
                .filter(row -> matchesWord(row.title, word))
                .collect(CollectorUtils.toList());
        if (matchingRows.isEmpty()) {
            return Optional3.empty();
        }
        // A random entry among all exact matches is returned, so repeated titles in the bank can
        // yield different attributes.
        return Optional3.of(matchingRows.get(random.nextInt(0, matchingRows.size() - 1)));
    }

    private int similarityScore(String a, String b) {
        // Higher means closer length: "cat" against "horse" gives Integer.MAX_VALUE - 2, equal
        // lengths give Integer.MAX_VALUE. Lengths are non-negative, so the subtraction cannot
        // overflow.
        return Integer.MAX_VALUE - Math.abs(a.length() - b.length());
    }

    /**
     * Find the best match to a given word: a random dictionary entry whose length is closest to
     * the length of the word. If the dictionary yields no candidates, the first entry is chosen.
     *
     * @param toReplace The word to match
     * @return a new word to place in the place of the input
     */
    private LessonIndexEntry findBestEntry(final String toReplace) {
        // The highest score over the bank; the reduce starts at 0, which every real score exceeds.
        int similarity = Stream.of(items).map(row -> similarityScore(toReplace, row.title)).reduce(0, Math::max);
        List<LessonIndexEntry> matches = Stream.of(items).filter(row -> similarityScore(toReplace, row.title) == similarity).collect(CollectorUtils.toList());
        // The loop appends every top-scoring entry again, so each one appears twice in matches
        // before the random pick.
        for(LessonIndexEntry entry : items) {
            if(similarityScore(toReplace, entry.title) == similarity) {
                matches.add(entry);
            }
        }
        // Callers reach this only after checking that the bank is non-empty, in which case at
        // least one entry reaches the top score.
        if (matches.isEmpty()) {
            return items.get(0);
        }
        return matches.get(random.nextInt(0, matches.size() - 1));
    }


    private String getAlternateText(LessonIndexEntry entry, String key) {
        // The first attribute is read up front, so the entry must have at least one attribute even
        // when a named one exists.
        LessonIndexEntry.Attribute2 defaultAttribute = entry.entries.get(0);
        // Picks the first attribute whose name equals the key, falling back to the first
        // attribute.
        LessonIndexEntry.Attribute2 entryAttribute = Stream.of(entry.entries).filter(e -> e.name.equals(key)).findFirst().orElse(defaultAttribute);
        return entryAttribute.value;
    }

    private boolean isPunctuation(char c) {
        // Only these four marks are recognised; quotes, colons and the like stay on the word.
        return c == '.' || c == ',' || c == '!' || c == '?';
    }

    private String stripTrailingPunctuation(String untrimmedWord) {
        // Removes a single mark, so "Hi?!" becomes "Hi?"; an empty word is returned as is.
        if(!untrimmedWord.isEmpty() && isPunctuation(untrimmedWord.charAt(untrimmedWord.length() - 1))) {
            return untrimmedWord.substring(0, untrimmedWord.length() - 1);
        } else {
            return untrimmedWord;
        }
    }

    private boolean matchesWord(String original, String stripped) {
        final String newWord = stripTrailingPunctuation(stripped);
        // Comparison ignores case, so "Apple." matches the title "apple".
        return original.equalsIgnoreCase(newWord);
    }


    private List<Object> buildSplitParts(BasicText originalAudio, String left, String right, ItemHolder holder) {
        List<Object> output = new ArrayList<>();
        // An empty side is omitted rather than emitted as an empty text part, so a first or last
        // word gives a two-element list.
        if(!left.isEmpty()) {
            // Both text parts copy the original's sound resource and word data unchanged, even
            // though each holds only part of the text.
            output.add(new BasicText(left, originalAudio.soundResource, originalAudio.speexSounds, originalAudio.words, originalAudio.emphases));
        }
        output.add(holder);
        if(!right.isEmpty()) {
            output.add(new BasicText(right, originalAudio.soundResource, originalAudio.speexSounds, originalAudio.words, originalAudio.emphases));
        }
        return output;
    }

    private String joinWordsAfter(int index, String[] words) {
        StringBuilder builder = new StringBuilder();
        for(int i = index + 1; i < words.length; i++) {
            // Each later word is preceded by a space, so the result starts with a space when not
            // empty.
            builder.append(' ');
            builder.append(words[i]);
        }
        return builder.toString();
    }

    private String joinWordsBefore(int index, String[] words) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < index; i++) {
            // Each earlier word is followed by a space, so the result ends with a space when not
            // empty.
            builder.append(words[i]);
            builder.append(' ');
        }
        return builder.toString();

    }
}
