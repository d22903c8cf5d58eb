package rosetta;

/**
 * One mapping per screen: each method turns its input model into the model for that screen.
 */
public interface ScreenProvider {
    ItemGroup provideFirstScreen(ItemGroup2 itemGroup2);

    LessonContent provideFourthScreen(FourthScreenInput fourthScreenInput);

    ConfigModel provideSecondScreen(ConfigResponse configResponse);

    PathPlayerScreen providePathPlayerScreen(ApiWord apiWord);

    StringPair3 provideFifthScreen(FifthScreenInput fifthScreenInput);

    ScoreRequest provideThirdScreen(ParsedResponse parsedResponse);

    CacheEntry provideSixthScreen(SixthScreenInput sixthScreenInput);
}
