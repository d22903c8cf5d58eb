/*
 * Builds a PlaySoundViewModel from an item model, a step, enabled and selected flags and a
 * position.
 */
package rosetta;

public interface GivenBubbleStepViewModelMapper {
    public PlaySoundViewModel create( PlaySoundViewModel itemViewModel,  ConversationPracticePathStep lesson, boolean isEnabled, boolean isSelected, int position);
}
