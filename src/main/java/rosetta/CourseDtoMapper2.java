package rosetta;

import java.util.List;

public final class CourseDtoMapper2 implements ScreenProvider {
    @Override
    public final AppLoadedTrigger provideFirstScreen(ItemGroup2 it) {
        return new AppLoadedTrigger(it.title, mapChapters(it.items));
    }

    @Override
    public final TrainingPlanScreen provideSecondScreen(ConfigResponse it) {
        return new TrainingPlanScreen(it.key, it.value, it.extras, mapSections(it.entries));
    }

    @Override
    public final ScoreRequest provideThirdScreen(ParsedResponse it) {
        return new ScoreRequest(it.name, it.count, it.metadata, mapUnits(it.items));
    }

    @Override
    public final NativeApiContent providePathPlayerScreen(ApiWord it) {
        return new NativeApiContent(it.getText(), it.getBTime(), it.getETime());
    }

    @Override
    public final LessonContent provideFourthScreen(LessonContentDto it) {
        return new LessonContent(it.id, it.title, mapLessons(it.pairs), it.kind, it.state, it.order, mapSteps(it.words));
    }

    @Override
    public final StringPair3 provideFifthScreen(StringPairDto it) {
        return new StringPair3(it.first, it.second);
    }

    @Override
    public final CacheEntry provideSixthScreen(CacheEntryDto it) {
        return new CacheEntry(it.id, it.description, it.name, it.kind, it.state);
    }

    private final List<StringPair3> mapLessons(List<StringPairDto> list) {
        return ObservableUtils.of(list).map(new ResultMapFunc2(this)).collect(CollectorUtils.toList());
    }

    private final List<NativeApiContent> mapSteps(List<ApiWord> list) {
        return ObservableUtils.of(list).map(new NativeApiContentMapFunc(this)).collect(CollectorUtils.toList());
    }

    private final List<ScoreRequest> mapSections(List<ParsedResponse> list) {
        return ObservableUtils.of(list).map(new ResultMapper(this)).collect(CollectorUtils.toList());
    }

    private final List<CacheEntry> mapChapters(List<CacheEntryDto> list) {
        return ObservableUtils.of(list).map(new CacheEntryMapFunc(this)).collect(CollectorUtils.toList());
    }

    private final List<LessonContent> mapUnits(List<LessonContentDto> list) {
        return ObservableUtils.of(list).map(new ResultMapper24(this)).collect(CollectorUtils.toList());
    }
}
