package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AudioExperimentStore {
    private final rosetta.AudioExperiment audioExperiment;
    private final rosetta.LocaleProvider keyValueStorage;

    public AudioExperimentStore(rosetta.AudioExperiment audioExperiment, rosetta.LocaleProvider keyValueStorage) {
        this.audioExperiment = audioExperiment;
        this.keyValueStorage = keyValueStorage;
    }
}
