/*
 * Builds and updates the per-step view models of a conversation practice path. They are held in a
 * LinkedHashMap keyed by step id, whose insertion order follows the path. mergeAll walks the path
 * from step 0 up to a cursor and sends each step to a context, given or challenge helper according
 * to the type stepTypeMapper resolves. Each helper asks its mapper for a new model, starting from
 * the existing one, and stores the result under the step id. mergeByCursor, mergeByLabel and
 * mergeByRange each rewrite only the focused challenge model, after a final speech result, a
 * chosen answer or an interim recognition. Every method mutates the map passed in, and those that
 * return a map return that same instance.
 */
package rosetta;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BubbleStepViewModelUpdater implements ChunkMerger {

    /**
     * Turns a step's usage into a type code. mergeAll routes codes 1, 2 and 3 to putContextStep,
     * putGivenStep and putChallengeStep, and the helpers test those same codes on neighbouring
     * steps.
     */
    private final IdResolver stepTypeMapper;
    private final FrameProcessor challengeBubbleStepViewModelMapper;
    private final GivenBubbleStepViewModelMapper givenBubbleStepViewModelMapper;
    private final FrameTransformer contextBubbleStepViewModelMapper;

    public BubbleStepViewModelUpdater(IdResolver stepTypeMapper,
            FrameProcessor challengeBubbleStepViewModelMapper,
            GivenBubbleStepViewModelMapper givenBubbleStepViewModelMapper,
            FrameTransformer contextBubbleStepViewModelMapper) {
        Intrinsics.checkNotNullParameter(stepTypeMapper, "stepTypeMapper");
        Intrinsics.checkNotNullParameter(challengeBubbleStepViewModelMapper, "challengeBubbleStepViewModelMapper");
        Intrinsics.checkNotNullParameter(givenBubbleStepViewModelMapper, "givenBubbleStepViewModelMapper");
        Intrinsics.checkNotNullParameter(contextBubbleStepViewModelMapper, "contextBubbleStepViewModelMapper");
        this.stepTypeMapper = stepTypeMapper;
        this.challengeBubbleStepViewModelMapper = challengeBubbleStepViewModelMapper;
        this.givenBubbleStepViewModelMapper = givenBubbleStepViewModelMapper;
        this.contextBubbleStepViewModelMapper = contextBubbleStepViewModelMapper;
    }

    /**
     * Works out open, mic and solved flags for one challenge step and stores the mapper's model
     * under the step id, replacing any earlier entry. The mic counts as open only when scoreResult
     * is 2. The step counts as solved when its id is in solvedChallengeIds.
     */
    private void putChallengeStep(LinkedHashMap<String, LabeledCode> holder,
            ConversationPracticePathStep step,
            LabeledCode labeledCode, int index,
            ConversationPracticePath path,
            List<ConversationPracticePathStep> pathStepList,
            boolean isFocused,
            int focusedIndex,
            int challenges, int givens, boolean speak, int gameSpeed,
            int scoreResult,
            Set<String> solvedChallengeIds) {
        // When the running challenge and given counts differ, the neighbour checked is the next
        // step, otherwise the previous one. For example, counts 2 and 1 at index 4 look at index
        // 5, so the bubble is open only when the focused index is 5.
        boolean direction = challenges != givens;
        int adjacentIndex = direction ? index + 1 : index - 1;
        boolean isOpen = adjacentIndex == focusedIndex;
        boolean isMicOpen = scoreResult == 2;
        boolean isSolved = solvedChallengeIds.contains(step.getId());

        ChallengeBubbleStepViewModel proposed = null;
        // An existing entry of any other model type is not passed on, so the mapper builds from
        // null.
        if (labeledCode instanceof ChallengeBubbleStepViewModel) {
            proposed = (ChallengeBubbleStepViewModel) labeledCode;
        }
        LabeledCode result = challengeBubbleStepViewModelMapper.process(
                proposed, step, isFocused, isOpen, gameSpeed, speak, isMicOpen, isSolved);
        holder.put(step.getId(), result);

        // A freshly shown focused challenge also reveals the following given step
        if (labeledCode == null && isFocused && direction) {
            ConversationPracticePathStep adjacentStep = pathStepList.get(index + 1);
            // Only a following step that resolves to type 2 is added. Its given model is built
            // fresh, unfocused and open.
            if (stepTypeMapper.resolveId(adjacentStep.getUsage()) != 2) {
                return;
            }
            holder.put(adjacentStep.getId(),
                    givenBubbleStepViewModelMapper.create(null, adjacentStep, false, true, gameSpeed));
        }
    }

    /**
     * An entry already in the map is always refreshed through the context mapper. A step with no
     * entry is added only when index - 1 is above 0 and that earlier step does not resolve to type
     * 1. For example, a new step at index 3 after a given step is added, while a new step at index
     * 0 or 1 is never added here.
     */
    private void putContextStep(LinkedHashMap<String, LabeledCode> holder,
            ConversationPracticePath path,
            List<ConversationPracticePathStep> pathStepList,
            ConversationPracticePathStep step,
            LabeledCode labeledCode, int index, boolean isFocused, int gameSpeed) {
        if (labeledCode == null) {
            int prevIndex = index - 1;
            ConversationPracticePathStep prevStep = null;
            if (prevIndex > 0) {
                prevStep = pathStepList.get(prevIndex);
            }
            if (prevStep == null || stepTypeMapper.resolveId(prevStep.getUsage()) == 1) {
                return;
            }
        }

        PathState proposed = null;
        if (labeledCode instanceof PathState) {
            proposed = (PathState) labeledCode;
        }
        LabeledCode result = contextBubbleStepViewModelMapper.transform(proposed, step, isFocused, gameSpeed);
        holder.put(step.getId(), result);
    }

    /**
     * Uses the same neighbour rule as challenges: the step is open when the next step (if
     * challenges != givens) or the previous step (otherwise) is the focused index. An entry that
     * is not a PlaySoundViewModel is replaced by a model built from null.
     */
    private void putGivenStep(LinkedHashMap<String, LabeledCode> holder,
            ConversationPracticePathStep step,
            LabeledCode labeledCode, int index,
            int focusedIndex,
            boolean isFocused,
            int challenges, int givens, int gameSpeed) {
        boolean direction = challenges != givens;
        int adjacentIndex = direction ? index + 1 : index - 1;
        boolean isOpen = adjacentIndex == focusedIndex;

        PlaySoundViewModel proposed = null;
        if (labeledCode instanceof PlaySoundViewModel) {
            proposed = (PlaySoundViewModel) labeledCode;
        }
        LabeledCode result = givenBubbleStepViewModelMapper.create(
                proposed, step, isFocused, isOpen, gameSpeed);
        holder.put(step.getId(), result);
    }

    /**
     * Applies a final speech recognition result to the focused challenge. It returns the map
     * untouched unless focusedIndex equals 7 and the focused step's entry is a
     * ChallengeBubbleStepViewModel.
     */
    @Override
    public LinkedHashMap<String, LabeledCode> mergeByCursor(
            LinkedHashMap<String, LabeledCode> currentViewModels,
            ConversationPracticePathStep focusedPathStep, int focusedIndex,
            SpeechRecognitionListener2.RecognitionResult scoreResult, int gameSpeed) {
        Intrinsics.checkNotNullParameter(currentViewModels, "currentViewModels");
        Intrinsics.checkNotNullParameter(focusedPathStep, "focusedPathStep");
        Intrinsics.checkNotNullParameter(scoreResult, "scoreResult");

        int audioState = 7;
        if (focusedIndex != audioState) {
            return currentViewModels;
        }

        LabeledCode rawModel = currentViewModels.get(focusedPathStep.getId());
        ChallengeBubbleStepViewModel challengeModel =
                rawModel instanceof ChallengeBubbleStepViewModel ? (ChallengeBubbleStepViewModel) rawModel : null;
        if (challengeModel == null) {
            return currentViewModels;
        }

        ChallengeBubbleViewModel bubbleModel = challengeModel.getChallengeBubbleViewModel();
        // A failed result sets the bubble's audio state to 6. A successful one keeps 7.
        int audioStateComplete = !scoreResult.success ? 6 : audioState;
        // Every word state is reset to 2 when gameSpeed is 2 and to 1 otherwise. The old values
        // only set the list length, so three words at speed 2 become [2, 2, 2].
        int mode = gameSpeed == 2 ? 2 : 1;
        ArrayList<Integer> states = new ArrayList<>();
        Iterable<? extends Number> visibleStates = bubbleModel.getPhraseWordVisibilityStates();
        ArrayList<Integer> mutableStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleStates, 10));
        Iterator iterator = visibleStates.iterator();
        while (iterator.hasNext()) {
            Number it = (Number) iterator.next();
            it.intValue();
            mutableStates.add(mode);
        }
        states.addAll(mutableStates);

        // Each final recognized word's index is then set to 0. An index outside the word list
        // throws IndexOutOfBoundsException.
        for (RecognizedWord word : scoreResult.finals) {
            states.set(word.index, 0);
        }

        // The new bubble carries the computed audio state, the word states and the result's score.
        // The step model is copied around it.
        ChallengeBubbleViewModel updatedBubble = ChallengeBubbleViewModel.copyWithDefaults$default(
                bubbleModel, audioStateComplete, null, null, states, scoreResult.score, false, 38, null);
        LabeledCode updated = ChallengeBubbleStepViewModel.copyDefault(
                challengeModel, null, 0, null, updatedBubble, 7, null);
        // A put on an existing key keeps that entry's place in the LinkedHashMap, so path order is
        // unchanged.
        currentViewModels.put(focusedPathStep.getId(), updated);
        return currentViewModels;
    }

    /**
     * Applies a chosen answer to the focused challenge. It uses the same guard as mergeByCursor:
     * focusedIndex must be 7 and the focused id must map to a challenge model.
     */
    @Override
    public LinkedHashMap<String, LabeledCode> mergeByLabel(
            LinkedHashMap<String, LabeledCode> currentViewModels,
            ConversationPracticePathStep focusedPathStep,
            int focusedIndex, String answer,
            boolean correct, int correctIndex,
            String challengeWord) {
        Intrinsics.checkNotNullParameter(currentViewModels, "currentViewModels");
        Intrinsics.checkNotNullParameter(focusedPathStep, "focusedPathStep");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(challengeWord, "challengeWord");

        int audioState = 7;
        if (focusedIndex != audioState) {
            return currentViewModels;
        }

        LabeledCode rawModel = currentViewModels.get(focusedPathStep.getId());
        ChallengeBubbleStepViewModel challengeModel =
                rawModel instanceof ChallengeBubbleStepViewModel ? (ChallengeBubbleStepViewModel) rawModel : null;
        if (challengeModel == null) {
            return currentViewModels;
        }

        ChallengeBubbleViewModel bubbleModel = challengeModel.getChallengeBubbleViewModel();
        // A confuser whose word equals answer, ignoring case, gets 2 for a correct answer or 3 for
        // a wrong one, and every other confuser resets to 0. The rebuilt list is then collected
        // into a set, so rebuilt entries that are equal merge.
        int updatedState = correct ? 2 : 3;
        Iterable<ConfuserViewModel> confusers = challengeModel.getConfuserBubbleViewModels();
        ArrayList<ConfuserViewModel> confuserViewModels = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(confusers, 10));
        Iterator iterator = confusers.iterator();
        while (iterator.hasNext()) {
            ConfuserViewModel confuser = (ConfuserViewModel) iterator.next();
            int state = StringsKt.equals(confuser.getWord(), answer, true) ? updatedState : 0;
            confuserViewModels.add(new ConfuserViewModel(confuser.getWord(), state));
        }
        Set<ConfuserViewModel> confuserSet = CollectionsKt.toSet(confuserViewModels);

        ChallengeBubbleViewModel updatedBubble;
        if (correct) {
            // On a correct answer the state is 7 when challengeWord matches the step's last text
            // word, ignoring case, and 5 otherwise. For example, words [I, am, here] with
            // challengeWord "here" give 7. last throws on an empty word list.
            int stateComplete = !StringsKt.equals(
                    CollectionsKt.last(focusedPathStep.getTextWords()), challengeWord, true) ?
                    5 : 7;
            ArrayList<Integer> states = new ArrayList<>();
            states.addAll(bubbleModel.getPhraseWordVisibilityStates());
            // Only the word at correctIndex is changed, to 0. The other words keep their current
            // visibility states.
            states.set(correctIndex, 0);
            updatedBubble = ChallengeBubbleViewModel.copyWithDefaults$default(
                    bubbleModel, stateComplete, null, null, states, 0, false, 54, null);
        } else {
            // A wrong answer sets state 6 and passes no new word states.
            int stateComplete = 6;
            updatedBubble = ChallengeBubbleViewModel.copyWithDefaults$default(
                    bubbleModel, stateComplete, null, null, null, 0, false, 62, null);
        }
        LabeledCode updated = ChallengeBubbleStepViewModel.copyDefault(
                challengeModel, null, 0, confuserSet, updatedBubble, 3, null);
        currentViewModels.put(focusedPathStep.getId(), updated);
        return currentViewModels;
    }

    /**
     * Applies an interim recognition update. Unlike the other two merges it has no focusedIndex
     * check; it only needs a challenge model under the focused id.
     */
    @Override
    public LinkedHashMap<String, LabeledCode> mergeByRange(
            LinkedHashMap<String, LabeledCode> currentViewModels,
            ConversationPracticePathStep focusedPathStep,
            int focusedIndex,
            SpeechRecognitionListener2.RecognitionUpdate recognizedWordsResult, int gameSpeed) {
        Intrinsics.checkNotNullParameter(currentViewModels, "currentViewModels");
        Intrinsics.checkNotNullParameter(focusedPathStep, "focusedPathStep");
        Intrinsics.checkNotNullParameter(recognizedWordsResult, "recognizedWordsResult");

        LabeledCode rawModel = currentViewModels.get(focusedPathStep.getId());
        ChallengeBubbleStepViewModel challengeModel =
                rawModel instanceof ChallengeBubbleStepViewModel ? (ChallengeBubbleStepViewModel) rawModel : null;
        if (challengeModel == null) {
            return currentViewModels;
        }

        ChallengeBubbleViewModel bubbleModel = challengeModel.getChallengeBubbleViewModel();
        int mode = gameSpeed == 2 ? 2 : 1;
        ArrayList<Integer> states = new ArrayList<>();
        Iterable<? extends Number> visibleStates = bubbleModel.getPhraseWordVisibilityStates();
        ArrayList<Integer> mutableStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleStates, 10));
        Iterator iterator = visibleStates.iterator();
        while (iterator.hasNext()) {
            Number it = (Number) iterator.next();
            it.intValue();
            mutableStates.add(mode);
        }
        states.addAll(mutableStates);

        for (RecognizedWord word : recognizedWordsResult.results) {
            // Words start from the speed-based value, 2 at gameSpeed 2 and 1 otherwise. Each
            // recognized word becomes 0 if it passed and goes back to that value if not, so at
            // speed 1 a failed word stays 1.
            states.set(word.index, word.passed ? 0 : mode);
        }

        // The audio state and the score passed to the copy are both 0 for interim updates.
        int audioState = 0;
        ChallengeBubbleViewModel updatedBubble = ChallengeBubbleViewModel.copyWithDefaults$default(
                bubbleModel, audioState, null, null, states, 0, false, 55, null);
        LabeledCode updated = ChallengeBubbleStepViewModel.copyDefault(
                challengeModel, null, 0, null, updatedBubble, 7, null);
        currentViewModels.put(focusedPathStep.getId(), updated);
        return currentViewModels;
    }

    /**
     * Rebuilds models from step 0 up to a cursor. The cursor starts from the path index of the
     * map's last entry, found by matching that entry's name to step ids, and is -1 when no id
     * matches.
     */
    @Override
    public void mergeAll(LinkedHashMap<String, LabeledCode> currentViewModels,
            ConversationPracticePath path,
            List<ConversationPracticePathStep> pathStepList,
            Set<String> solvedChallengesIds,
            int startIndex, boolean speak,
            int gameSpeed, int scoreResult) {
        Intrinsics.checkNotNullParameter(currentViewModels, "currentViewModels");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(pathStepList, "pathStepList");
        Intrinsics.checkNotNullParameter(solvedChallengesIds, "solvedChallengesIds");

        Collection<LabeledCode> values = currentViewModels.values();
        Intrinsics.checkNotNullExpressionValue(values, "currentViewModels.values");
        // lastOrNull gives null for an empty map and the check then throws. The map must therefore
        // hold at least one entry, as the map from createEmptyMap does.
        Object lastModel = CollectionsKt.lastOrNull(values);
        Intrinsics.checkNotNullExpressionValue(lastModel, "currentViewModels.values.last()");
        LabeledCode lastLabeledCode = (LabeledCode) lastModel;

        int index = 0;
        Iterator<ConversationPracticePathStep> iter = pathStepList.iterator();
        while (true) {
            if (!iter.hasNext()) {
                index = -1;
                break;
            }
            ConversationPracticePathStep s = iter.next();
            if (Intrinsics.areEqual(s.getId(), lastLabeledCode.getName())) {
                break;
            }
            index++;
        }

        // At gameSpeed 11 the cursor is the last entry's index. Otherwise it is at least
        // startIndex: a last entry at 2 with startIndex 4 gives 4. A -1 cursor skips the loop
        // entirely.
        int gameCursor = gameSpeed == 11 ? index : Math.max(index, startIndex);

        if (gameCursor >= 0) {
            int speakIndex = 0;
            int i = 0;
            int givenIndex = 0;
            // Visits indexes 0 through gameCursor inclusive, so gameCursor must be below the list
            // size. givenIndex and speakIndex count the given and challenge steps met so far.
            while (true) {
                int nextIndex = i + 1;
                ConversationPracticePathStep pathStep = pathStepList.get(i);
                int stepType = stepTypeMapper.resolveId(pathStep.getUsage());
                LabeledCode labeledCode = currentViewModels.get(pathStep.getId());
                // Focus is decided by equality with the step at startIndex, so startIndex must be
                // a valid index. Steps whose type is not 1, 2 or 3 get no model.
                boolean isFocused = Intrinsics.areEqual(
                        pathStepList.get(startIndex), pathStep);

                if (stepType == 1) {
                    putContextStep(currentViewModels, path, pathStepList, pathStep, labeledCode, i, isFocused, gameSpeed);
                } else if (stepType == 2) {
                    // The given helper receives the challenge count so far and the given count
                    // including this step. These two counts drive its next-or-previous neighbour
                    // rule.
                    int counter = givenIndex + 1;
                    givenIndex += 1;
                    putGivenStep(currentViewModels, pathStep, labeledCode, i, startIndex, isFocused, speakIndex, counter, gameSpeed);
                } else if (stepType == 3) {
                    int counter = speakIndex + 1;
                    speakIndex += 1;
                    // The challenge helper receives the challenge count including this step and
                    // the given count so far.
                    putChallengeStep(currentViewModels, pathStep, labeledCode, i, path, pathStepList,
                            isFocused, startIndex, counter, givenIndex, speak, gameSpeed, scoreResult,
                            solvedChallengesIds);
                }

                if (i == gameCursor) {
                    break;
                }
                i = nextIndex;
            }
        }
    }

    /**
     * Seeds a new map with one EmptyStepViewModel keyed by its own name. This gives mergeAll the
     * non-empty map it requires.
     */
    @Override
    public LinkedHashMap<String, LabeledCode> createEmptyMap() {
        LinkedHashMap<String, LabeledCode> map = new LinkedHashMap<>();
        EmptyStepViewModel emptyStep = new EmptyStepViewModel(null, 1, null);
        map.put(emptyStep.getName(), emptyStep);
        return map;
    }
}
