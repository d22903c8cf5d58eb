/*
 * Supplies a SaxResponseParser by resolving a logger and a text span formatter from their
 * Providers and passing them to AppModule2.provideAudioIntroParser. create is a static shorthand
 * for the constructor. The static provideAudioIntroParser lets callers that already hold the
 * values build the parser directly, and it checks the result with Preconditions2.checkNotNull.
 */
package rosetta;

import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

public final class SaxResponseParserFactory implements Factory<SaxResponseParser> {

    private final AppModule2 module;

    private final Provider<AnalyticsLogger2> loggerProvider;

    private final Provider<TextSpanFormatter> formatterProvider;

    public SaxResponseParserFactory(AppModule2 appModule2, Provider<AnalyticsLogger2> provider, Provider<TextSpanFormatter> provider2) {
        this.module = appModule2;
        this.loggerProvider = provider;
        this.formatterProvider = provider2;
    }

    public static SaxResponseParserFactory create(AppModule2 appModule2, Provider<AnalyticsLogger2> provider, Provider<TextSpanFormatter> provider2) {
        return new SaxResponseParserFactory(appModule2, provider, provider2);
    }

    public static SaxResponseParser provideAudioIntroParser(AppModule2 appModule2, AnalyticsLogger2 analyticsLogger2, TextSpanFormatter textSpanFormatter) {
        SaxResponseParser provideAudioIntroParser = appModule2.provideAudioIntroParser(analyticsLogger2, textSpanFormatter);
        Preconditions2.checkNotNull(provideAudioIntroParser);
        return provideAudioIntroParser;
    }

    @Override
    public SaxResponseParser get() {
        // Each call resolves both providers again, logger first, and asks the module for a parser.
        return provideAudioIntroParser(this.module, this.loggerProvider.get(), this.formatterProvider.get());
    }
}
