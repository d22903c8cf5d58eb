/*
 * Builds StoryParser instances. get() takes a LogWriter from its provider and passes it to
 * provideParser. That method builds the parser through the module's provideResponseParser and
 * passes it to Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.data.parser.StoryParser;

import javax.inject.Provider;

public final class StoryParserFactory implements Factory<StoryParser> {
    private final Provider<LogWriter> contextProvider;
    private final AppModule2 module;

    public StoryParserFactory(AppModule2 appModule2, Provider<LogWriter> contextProvider) {
        this.module = appModule2;
        this.contextProvider = contextProvider;
    }

    public static StoryParserFactory create(AppModule2 appModule2, Provider<LogWriter> contextProvider) {
        return new StoryParserFactory(appModule2, contextProvider);
    }

    /**
     * Static, so a caller can build a parser directly without holding a factory instance.
     */
    public static StoryParser provideParser(AppModule2 appModule2, LogWriter parserContext) {
        StoryParser parser = appModule2.provideResponseParser(parserContext);
        Preconditions2.checkNonNullProvidesReturn(parser);
        return parser;
    }

    @Override // javax.inject.Provider
    public StoryParser get() {
        return provideParser(this.module, this.contextProvider.get());
    }
}
