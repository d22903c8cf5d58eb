/*
 * Builds or refreshes the view model for one given conversation step. A mode is resolved from
 * whether the step is previous or previous-previous and from the current index, and mode 1 marks
 * the bubble as disabled. create uses createItem when no existing item is passed and updateItem
 * otherwise. updateItem returns the existing item unchanged when its mode equals the newly
 * resolved one.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengePairBubbleStepMapper implements GivenBubbleStepViewModelMapper {
    private final ModeResolver mapper;

    public ChallengePairBubbleStepMapper(ModeResolver challengePairBubbleStepStateMapper) {
        Intrinsics.checkNotNullParameter(challengePairBubbleStepStateMapper, "challengePairBubbleStepStateMapper");
        this.mapper = challengePairBubbleStepStateMapper;
    }

    private PlaySoundViewModel createItem(ConversationPracticePathStep step, boolean isPrevious, boolean isPreviousPrevious, int currentIndex) {
        String id = step.getId();
        int mode = this.mapper.resolve(isPrevious, isPreviousPrevious, currentIndex);

        // Any mode other than 1 enables the bubble, so a resolved mode of 1 gives a disabled
        // bubble and every other value an enabled one.
        boolean isEnabled = (mode != 1);

        LightBubbleViewModel state = new LightBubbleViewModel(step.getText(), isEnabled);

        return new PlaySoundViewModel(id, mode, state);
    }

    private PlaySoundViewModel updateItem(PlaySoundViewModel item, ConversationPracticePathStep step, boolean isPrevious, boolean isPreviousPrevious, int currentIndex) {
        int mode = this.mapper.resolve(isPrevious, isPreviousPrevious, currentIndex);
        boolean isEnabled = mode != 1;

        // The state is copied with the new enabled flag only when the mode changed; otherwise the
        // existing state object is reused.
        LightBubbleViewModel state = hasModeChanged(item, mode) ?
                LightBubbleViewModel.copy(
                        item.getState(),
                        null,
                        isEnabled,
                        1,
                        null) :
                item.getState();

        // The item is copied with the new mode and state only on a change, so an unchanged mode
        // hands back the same instance.
        return hasModeChanged(item, mode) ?
                PlaySoundViewModel.copy(
                        item,
                        null,
                        mode,
                        state,
                        1,
                        null) :
                item;
    }

    private boolean hasModeChanged(PlaySoundViewModel item, int mode) {
        return item.getMode() != mode;
    }

    @Override
    public PlaySoundViewModel create(PlaySoundViewModel item, ConversationPracticePathStep step, boolean isPrevious, boolean isPreviousPrevious, int itemCount) {
        // itemCount is passed through as the current index given to the resolver.
        Intrinsics.checkNotNullParameter(step, "givenPathStep");
        return item == null ? createItem(step, isPrevious, isPreviousPrevious, itemCount) : updateItem(item, step, isPrevious, isPreviousPrevious, itemCount);
    }
}
