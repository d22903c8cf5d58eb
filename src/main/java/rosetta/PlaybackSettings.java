package rosetta;

/**
 * PlaybackSettings as DomainModule hands it out; its implementations are bound there.
 */
public interface PlaybackSettings {
}
