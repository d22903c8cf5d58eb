/*
 * Converts response objects into the models the screens use, with one provide method per source
 * type that copies fields into a new target object. Nested lists go through the private map
 * helpers, each of which streams the list through an element function built with this mapper and
 * collects the results. The element types match the single-object methods: descriptors become
 * CacheEntry, ParsedResponse becomes ScoreRequest, ActEntry becomes LessonContent, ScriptEntry
 * becomes StringPair3 and ApiWord becomes Word. A ConfigResponse therefore nests down to words. No
 * state is kept between calls.
 */
package rosetta;

import java.util.List;

public final class CourseDtoMapper2 implements ScreenProvider {
    @Override
    public final ItemGroup provideFirstScreen(PhrasebookTopicGroup it) {
        return new ItemGroup(it.title, mapChapters(it.items));
    }

    @Override
    public final ConfigModel provideSecondScreen(ConfigResponse it) {
        // Only entries is converted; key, value and extras are passed through as the same
        // references.
        return new ConfigModel(it.key, it.value, it.extras, mapSections(it.entries));
    }

    @Override
    public final ScoreRequest provideThirdScreen(ParsedResponse it) {
        return new ScoreRequest(it.name, it.count, it.metadata, mapUnits(it.items));
    }

    @Override
    public final Word providePathPlayerScreen(ApiWord it) {
        return new Word(it.getText(), it.getBTime(), it.getETime());
    }

    @Override
    public final LessonContent provideFourthScreen(ActEntry it) {
        // scripts and words are converted into new lists, while texts, sound and image go over as
        // they are.
        return new LessonContent(it.id, it.index, mapLessons(it.scripts), it.texts, it.sound, it.image, mapSteps(it.words));
    }

    @Override
    public final StringPair3 provideFifthScreen(ScriptEntry it) {
        return new StringPair3(it.name, it.text);
    }

    @Override
    public final CacheEntry provideSixthScreen(PhrasebookTopicDescriptor it) {
        return new CacheEntry(it.topicId, it.localizations, it.name, it.imageName, it.position);
    }

    private final List<StringPair3> mapLessons(List<ScriptEntry> list) {
        // The cast to a typed list is unchecked and is not verified at runtime, so a wrong element
        // type would only show up where an element is later read.
        return (List<StringPair3>) Stream.of(list).map(new ScriptEntryMapFunc(this)).collect(CollectorUtils.toList());
    }

    private final List<Word> mapSteps(List<ApiWord> list) {
        return (List<Word>) Stream.of(list).map(new NativeApiContentMapFunc(this)).collect(CollectorUtils.toList());
    }

    private final List<ScoreRequest> mapSections(List<ParsedResponse> list) {
        return (List<ScoreRequest>) Stream.of(list).map(new ResultMapper(this)).collect(CollectorUtils.toList());
    }

    private final List<CacheEntry> mapChapters(List<PhrasebookTopicDescriptor> list) {
        return (List<CacheEntry>) Stream.of(list).map(new CacheEntryMapFunc(this)).collect(CollectorUtils.toList());
    }

    private final List<LessonContent> mapUnits(List<ActEntry> list) {
        return (List<LessonContent>) Stream.of(list).map(new ActEntryMapper(this)).collect(CollectorUtils.toList());
    }
}
