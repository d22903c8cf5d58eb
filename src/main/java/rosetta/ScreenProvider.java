/*
 * A set of conversion methods, each taking one input model and producing one output model; for
 * example, provideSecondScreen turns a ConfigResponse into a ConfigModel.
 */
package rosetta;

public interface ScreenProvider {
    ItemGroup provideFirstScreen(PhrasebookTopicGroup itemGroup2);

    LessonContent provideFourthScreen(ActEntry actEntry);

    ConfigModel provideSecondScreen(ConfigResponse configResponse);

    Word providePathPlayerScreen(ApiWord apiWord);

    StringPair3 provideFifthScreen(ScriptEntry scriptEntry);

    ScoreRequest provideThirdScreen(ParsedResponse parsedResponse);

    CacheEntry provideSixthScreen(PhrasebookTopicDescriptor topicDescriptor);
}
