/*
 * Wires the bubble-step view model mappers and the conversation practice use case: methods that
 * take parameters check each one with Preconditions5.checkNotNullParameter, then construct one
 * implementation. A single ModeResolver type feeds both the given-step mapper and the
 * challenge-step mapper. provideBubbleStepViewModelMapper combines the step type resolver with the
 * challenge, given and context mappers into a ChunkMerger. BubbleComponent exposes that
 * ChunkMerger, the step type resolver and the use case.
 */
package rosetta;

public final class BubbleModule {

    public interface BubbleComponent {
        ChunkMerger getBubbleStepViewModelMapper();

        IdResolver getStepTypeResolver();

        GetConversationPracticePathUseCase getGetConversationPracticePathUseCase();
    }

    public final IdResolver provideStepTypeMapper() {
        return new StepAnalyzer();
    }

    /**
     * The repository is the use case's only input and is checked before the use case is built
     * around it.
     */
    public final GetConversationPracticePathUseCase createConversationPractice(CourseLoader conversationPracticeRepository) {
        Preconditions5.checkNotNullParameter(conversationPracticeRepository, "conversationPracticeRepository");
        return new GetConversationPracticePathUseCase(conversationPracticeRepository);
    }

    /**
     * ComponentFactory and StreamParser take no inputs and are not among the types BubbleComponent
     * exposes.
     */
    public final ComponentFactory provideComponentFactory() {
        return new LessonPathMapper();
    }

    public final StreamParser provideStreamParser() {
        return new StreamParserImpl();
    }

    public final FrameTransformer provideContextBubbleStepViewModelMapper() {
        return new PathStepResolver();
    }

    /**
     * This ModeResolver is an input to both provideGivenBubbleStepViewModelMapper and
     * provideChallengeBubbleStepViewModelMapper.
     */
    public final ModeResolver provideChallengePairBubbleStepStateMapper() {
        return new FlagEvaluator();
    }

    public final GivenBubbleStepViewModelMapper provideGivenBubbleStepViewModelMapper(ModeResolver challengePairBubbleStepStateMapper) {
        Preconditions5.checkNotNullParameter(challengePairBubbleStepStateMapper, "challengePairBubbleStepStateMapper");
        return new ChallengePairBubbleStepMapper(challengePairBubbleStepStateMapper);
    }

    public final ChallengeBubbleStateMapper provideChallengeBubbleStateMapper() {
        return new PcmBitDepthResolver();
    }

    public final ConfuserBubbleViewModelMapper provideConfuserBubbleViewModelMapper() {
        return new ConfuserBubbleViewModelMapperImpl();
    }

    /**
     * Combines the pair-state resolver, the challenge state mapper and the confuser mapper, the
     * last two coming from the no-argument providers above.
     */
    public final FrameProcessor provideChallengeBubbleStepViewModelMapper(ModeResolver challengePairBubbleStepStateMapper, ChallengeBubbleStateMapper challengeBubbleStateMapper, ConfuserBubbleViewModelMapper confuserBubbleViewModelMapper) {
        Preconditions5.checkNotNullParameter(challengePairBubbleStepStateMapper, "challengePairBubbleStepStateMapper");
        Preconditions5.checkNotNullParameter(challengeBubbleStateMapper, "challengeBubbleStateMapper");
        Preconditions5.checkNotNullParameter(confuserBubbleViewModelMapper, "confuserBubbleViewModelMapper");
        return new ChallengePathStepMapper(challengePairBubbleStepStateMapper, challengeBubbleStateMapper, confuserBubbleViewModelMapper);
    }

    /**
     * Top of the chain: the ChunkMerger built here is the type BubbleComponent returns from
     * getBubbleStepViewModelMapper, assembled from the outputs of the step type, challenge, given
     * and context providers.
     */
    public final ChunkMerger provideBubbleStepViewModelMapper(IdResolver stepTypeMapper, FrameProcessor challengeBubbleStepViewModelMapper, GivenBubbleStepViewModelMapper givenBubbleStepViewModelMapper, FrameTransformer contextBubbleStepViewModelMapper) {
        Preconditions5.checkNotNullParameter(stepTypeMapper, "stepTypeMapper");
        Preconditions5.checkNotNullParameter(challengeBubbleStepViewModelMapper, "challengeBubbleStepViewModelMapper");
        Preconditions5.checkNotNullParameter(givenBubbleStepViewModelMapper, "givenBubbleStepViewModelMapper");
        Preconditions5.checkNotNullParameter(contextBubbleStepViewModelMapper, "contextBubbleStepViewModelMapper");
        return new BubbleStepViewModelUpdater(stepTypeMapper, challengeBubbleStepViewModelMapper, givenBubbleStepViewModelMapper, contextBubbleStepViewModelMapper);
    }
}
