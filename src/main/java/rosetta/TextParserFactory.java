/*
 * Injection factory for TextParser. On each call, get() takes a TextSpanFormatter from its
 * provider and passes it to the static provideParser. provideParser asks
 * AppModule2.provideAudioStreamParser for the parser and rejects a null result through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.data.parser.TextParser;

public final class TextParserFactory implements Factory<TextParser> {
  private final AppModule2 module;

  private final Provider<TextSpanFormatter> f1Provider;

  public TextParserFactory(AppModule2 module,
      Provider<TextSpanFormatter> f1Provider) {
    this.module = module;
    this.f1Provider = f1Provider;
  }

  public static TextParserFactory create(AppModule2 module,
      Provider<TextSpanFormatter> f1Provider) {
    return new TextParserFactory(module, f1Provider);
  }

  public static TextParser provideParser(AppModule2 instance,
      TextSpanFormatter f1Provider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideAudioStreamParser(f1Provider));
  }

  @Override
  public TextParser get() {
    return provideParser(module, f1Provider.get());
  }
}
