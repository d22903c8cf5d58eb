/*
 * Adapts AppModule2.provideAudioCoursePathParser to a Factory of SaxResponseParser. The
 * constructor and create only store the module and three providers. Each get() then resolves the
 * logger, string helper and span formatter providers in that order and passes the values to the
 * static provideSaxResponseParser. That method calls the module and rejects a null result before
 * returning it. Nothing is cached here, so any reuse of parser instances is up to the module or
 * the providers.
 */
package rosetta;

import javax.inject.Provider;

public final class AudioCoursePathParserFactory implements Factory<SaxResponseParser> {
   private final AppModule2 module;
   private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
   private final Provider<com.galneno.core.utils.StringHelper> stringHelperProvider;
   private final Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider;

   public AudioCoursePathParserFactory(AppModule2 module, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<com.galneno.core.utils.StringHelper> stringHelperProvider, Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider) {
      super();
      this.module = module;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.stringHelperProvider = stringHelperProvider;
      this.textSpanFormatterProvider = textSpanFormatterProvider;
   }

   public static AudioCoursePathParserFactory create(AppModule2 module, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<com.galneno.core.utils.StringHelper> stringHelperProvider, Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider) {
      return new AudioCoursePathParserFactory(module, analyticsLoggerProvider, stringHelperProvider, textSpanFormatterProvider);
   }

   /**
    * Callable directly with already resolved values, which skips the providers entirely.
    */
   public static SaxResponseParser provideSaxResponseParser(AppModule2 module, AnalyticsLogger2 analyticsLogger, com.galneno.core.utils.StringHelper stringHelper, com.galneno.core.utils.TextSpanFormatter textSpanFormatter) {
      SaxResponseParser parser = module.provideAudioCoursePathParser(analyticsLogger, stringHelper, textSpanFormatter);
      // Fails when the module returns null, so callers of this factory never receive a null
      // parser.
      Preconditions2.checkNonNullProvidesReturn(parser);
      return parser;
   }

   @Override
   public SaxResponseParser get() {
      // All three providers are asked again on every call, even if a previous get() already
      // resolved them.
      return provideSaxResponseParser(this.module, this.analyticsLoggerProvider.get(), this.stringHelperProvider.get(), this.textSpanFormatterProvider.get());
   }
}
