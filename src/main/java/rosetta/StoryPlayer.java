package rosetta;

/**
 * StoryPlayer as DomainModule hands it out; its implementations are bound there.
 */
public interface StoryPlayer {
}
