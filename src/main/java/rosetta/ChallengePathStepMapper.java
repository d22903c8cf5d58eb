/*
 * Builds or updates the view model of one conversation practice challenge step: a challenge bubble
 * with a visibility state per word, plus a set of confuser bubbles. process calls
 * createInitialState when no earlier view model exists and updateState otherwise. Both paths first
 * resolve a confuser state from the last-step flag, the processing flag and the step type, then
 * derive the bubble state from it. Each then counts the words whose visibility is 0 and passes
 * that count to the confuser mapper. updateState returns a copy of the earlier view model with
 * only the states, the visibility list and the confusers replaced.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChallengePathStepMapper implements FrameProcessor {

    /**
     * Turns the last-step flag, the processing flag and the step type into the confuser state that
     * both build paths hand to the other two mappers.
     */
    private final ModeResolver challengePairBubbleStepStateMapper;

    /**
     * Derives the challenge bubble state from the step type, the resolved confuser state and
     * assessment mode.
     */
    private final ChallengeBubbleStateMapper challengeBubbleStateMapper;

    /**
     * Produces the confuser bubble set; it receives an empty set on the first build and the
     * earlier set on each update.
     */
    private final ConfuserBubbleViewModelMapper confuserBubbleViewModelMappers;

    public ChallengePathStepMapper(final ModeResolver challengePairBubbleStepStateMapper,
                                   final ChallengeBubbleStateMapper challengeBubbleStateMapper,
                                   final ConfuserBubbleViewModelMapper confuserBubbleViewModelMappers) {
        // Fails at construction with an exception naming whichever argument is null.
        Intrinsics.checkNotNullParameter(challengePairBubbleStepStateMapper, "challengePairBubbleStepStateMapper");
        Intrinsics.checkNotNullParameter(challengeBubbleStateMapper, "challengeBubbleStateMapper");
        Intrinsics.checkNotNullParameter(confuserBubbleViewModelMappers, "confuserBubbleViewModelMappers");

        this.challengePairBubbleStepStateMapper = challengePairBubbleStepStateMapper;
        this.challengeBubbleStateMapper = challengeBubbleStateMapper;
        this.confuserBubbleViewModelMappers = confuserBubbleViewModelMappers;
    }

    private final ChallengeBubbleStepViewModel createInitialState(final ConversationPracticePathStep challengePathStep,
                                                                  final boolean isLastStep,
                                                                  final boolean isDmaProcessing,
                                                                  final int pathStepType,
                                                                  final boolean isChallengeMicUsed,
                                                                  final boolean isNetworkRedundantChallengeAvailable,
                                                                  final boolean assessmentMode) {
        final String stepId = challengePathStep.getId();
        final String displayText = challengePathStep.getText();
        final List<String> phraseWords = challengePathStep.getTextParts();
        // Every word starts at 2 when the mic is used and a network redundant challenge is
        // available, otherwise at 1. For example, mic used without redundancy gives 1 for each
        // word.
        final int phraseWordVisibilityState = ((isNetworkRedundantChallengeAvailable && isChallengeMicUsed) ? 2 : 1);

        // Capacity matches the word count; collectionSizeOrDefault falls back to 10 only for an
        // iterable that is not a Collection.
        final List<Integer> phraseWordVisibilityStates =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phraseWords, 10));
        for (String ignored : phraseWords) {
            phraseWordVisibilityStates.add(phraseWordVisibilityState);
        }

        // The confuser state must be resolved first, because both the bubble state and the
        // confuser set are derived from it.
        final int confuserState = challengePairBubbleStepStateMapper.resolve(isLastStep, isDmaProcessing,
                pathStepType);
        final int challengeBubbleState =
                challengeBubbleStateMapper.resolve(pathStepType, confuserState, assessmentMode);
        // Counts the words whose visibility state is 0
        int hiddenPairChallengeBubbles = 0;
        // On a first build the list holds only 1s or 2s, so the count handed on here is 0.
        if (!phraseWordVisibilityStates.isEmpty()) {
            for (int phraseWordVisibility : phraseWordVisibilityStates) {
                // The pre-increment check guards the int count: if it turns negative,
                // throwCountOverflow throws, so the throw null after it is never reached.
                if (phraseWordVisibility == 0 && ++hiddenPairChallengeBubbles < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The empty set as the last argument means there are no earlier confusers to carry over.
        final Set<ConfuserViewModel> confusers = confuserBubbleViewModelMappers.map(pathStepType,
                confuserState,
                isChallengeMicUsed,
                hiddenPairChallengeBubbles,
                challengePathStep,
                assessmentMode,
                SetsKt.emptySet());

        final ChallengeBubbleViewModel challengeBubble = new ChallengeBubbleViewModel(
                challengeBubbleState,
                displayText,
                phraseWords,
                phraseWordVisibilityStates,
                0,
                isChallengeMicUsed);

        return new ChallengeBubbleStepViewModel(
                stepId,
                confuserState,
                confusers,
                challengeBubble);
    }

    /**
     * Recomputes the states of an existing step. The hidden-word count comes from the earlier
     * visibility list, before this call changes it, so words hidden here are only counted on the
     * following call.
     */
    private final ChallengeBubbleStepViewModel updateState(
            final ChallengeBubbleStepViewModel challengeBubbleViewModel,
            final ConversationPracticePathStep challengePathStep,
            final boolean isLastStep,
            final boolean isDmaProcessing,
            final boolean isChallengeMicUsed,
            final int pathStepType,
            final boolean isNetworkRedundantChallengeAvailable,
            final boolean assessmentMode) {
        final int confuserState = challengePairBubbleStepStateMapper.resolve(isLastStep, isDmaProcessing,
                pathStepType);
        final int challengeBubbleState =
                challengeBubbleStateMapper.resolve(pathStepType, confuserState, assessmentMode);

        final List<Integer> previousStates =
                challengeBubbleViewModel.getChallengeBubbleViewModel().getPhraseWordVisibilityStates();
        // Counts the words whose visibility state is 0
        int hiddenPairChallengeBubbles = 0;
        if (!previousStates.isEmpty()) {
            for (int phraseWordVisibility : previousStates) {
                if (phraseWordVisibility == 0 && ++hiddenPairChallengeBubbles < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Unlike the first build, this passes the earlier confuser set to the mapper.
        final Set<ConfuserViewModel> confusers = confuserBubbleViewModelMappers.map(pathStepType,
                confuserState,
                isChallengeMicUsed,
                hiddenPairChallengeBubbles,
                challengePathStep,
                assessmentMode,
                challengeBubbleViewModel.getConfuserBubbleViewModels());

        final List<Integer> phraseWordVisibilityStates;
        // Types other than 4 and 6 reuse the earlier list object unchanged.
        switch (pathStepType) {
            // Type 4 sets every word to 0 and keeps the word count; for example [1, 2, 1] becomes
            // [0, 0, 0].
            case 4: {
                final List<Integer> currentStates = challengeBubbleViewModel.getChallengeBubbleViewModel().
                        getPhraseWordVisibilityStates();
                phraseWordVisibilityStates = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(currentStates, 10));
                for (int ignored : currentStates) {
                    phraseWordVisibilityStates.add(0);
                }
                break;
            }
            case 6: {
                // Inside the mic-used branch this is 2 with a network redundant challenge and 1
                // without. When the mic is not used, the earlier list is kept as it is.
                final int phraseWordVisibilityState = ((isNetworkRedundantChallengeAvailable &&
                        isChallengeMicUsed) ? 2 : 1);
                if (!isChallengeMicUsed) {
                    phraseWordVisibilityStates = challengeBubbleViewModel.getChallengeBubbleViewModel().
                            getPhraseWordVisibilityStates();
                } else {
                    final List<Integer> currentStates = challengeBubbleViewModel.getChallengeBubbleViewModel().
                            getPhraseWordVisibilityStates();
                    phraseWordVisibilityStates = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(currentStates, 10));
                    for (int ignored : currentStates) {
                        phraseWordVisibilityStates.add(phraseWordVisibilityState);
                    }
                }
                break;
            }
            default: {
                phraseWordVisibilityStates = challengeBubbleViewModel.getChallengeBubbleViewModel().
                        getPhraseWordVisibilityStates();
                break;
            }
        }

        return copyWithState(
                challengeBubbleViewModel,
                challengeBubbleState,
                phraseWordVisibilityStates,
                confuserState,
                confusers);
    }

    /**
     * Returns a new step view model based on the earlier one. It swaps in the confuser state, the
     * confuser set, the bubble state and the visibility list.
     */
    private final ChallengeBubbleStepViewModel copyWithState(
            final ChallengeBubbleStepViewModel challengeBubbleViewModel,
            final int challengeBubbleState,
            final List<Integer> phraseWordVisibilityStates,
            final int confuserState,
            final Set<ConfuserViewModel> confuserBubbleViewModels) {
        // Masks 1 and 54 keep the step id and every bubble field except its state and visibility states
        return ChallengeBubbleStepViewModel.copyDefault(
                challengeBubbleViewModel,
                null,
                confuserState,
                confuserBubbleViewModels,
                ChallengeBubbleViewModel.copyWithDefaults$default(
                        challengeBubbleViewModel.getChallengeBubbleViewModel(),
                        challengeBubbleState,
                        null,
                        null,
                        phraseWordVisibilityStates,
                        0,
                        false,
                        54,
                        null),
                1,
                null);
    }

    /**
     * Only challengePathStep is null-checked. A null earlier view model selects a build from
     * scratch instead of an update.
     */
    @Override
    public ChallengeBubbleStepViewModel process(final ChallengeBubbleStepViewModel challengeBubbleViewModel,
                                                final ConversationPracticePathStep challengePathStep,
                                                final boolean isLastStep,
                                                final boolean isDmaProcessing,
                                                final int pathStepType,
                                                final boolean isChallengeMicUsed,
                                                final boolean isNetworkRedundantChallengeAvailable,
                                                final boolean assessmentMode) {
        Intrinsics.checkNotNullParameter(challengePathStep, "challengePathStep");

        return challengeBubbleViewModel == null ?
                createInitialState(
                        challengePathStep,
                        isLastStep,
                        isDmaProcessing,
                        pathStepType,
                        isChallengeMicUsed,
                        isNetworkRedundantChallengeAvailable,
                        assessmentMode) :
                updateState(
                        challengeBubbleViewModel,
                        challengePathStep,
                        isLastStep,
                        isDmaProcessing,
                        isChallengeMicUsed,
                        pathStepType,
                        isNetworkRedundantChallengeAvailable,
                        assessmentMode);
    }
}
