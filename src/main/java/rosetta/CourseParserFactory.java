/*
 * Provider factory that builds a CourseParser by asking the stored AppModule2 for a workout
 * parser. Each get call pulls a fresh AnalyticsLogger2 from the provider, so every parser is built
 * with whatever logger the provider returns at that moment.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.data.parser.CourseParser;

public final class CourseParserFactory implements Factory<CourseParser> {
    private final AppModule2 module;
    private final Provider<AnalyticsLogger2> provider;

    public CourseParserFactory(AppModule2 module, Provider<AnalyticsLogger2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CourseParserFactory create(AppModule2 module, Provider<AnalyticsLogger2> provider) {
        return new CourseParserFactory(module, provider);
    }

    /**
     * Can be called directly with a ready logger. The module's result passes through
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static CourseParser provideParser(AppModule2 module, AnalyticsLogger2 logger) {
        CourseParser parser = module.provideWorkoutParser(logger);
        Preconditions2.checkNonNullProvidesReturn(parser);
        return parser;
    }

    @Override
    public CourseParser get() {
        return provideParser(this.module, this.provider.get());
    }
}
