/*
 * Delegates to the held TextParser to turn localized curriculum text into an Observable of
 * LessonIndex, as an Rx Func1 for flatMap-style chains.
 */
package rosetta;

import com.galneno.course.domain.model.LessonIndex;
import com.galneno.data.parser.TextParser;

import rx.Observable;
import rx.functions.Func1;

/**
 * Parses localized curriculum text into its lesson index.
 */
public final class ParseFunction implements Func1<String, Observable<LessonIndex>> {
    private final TextParser parser;

    public ParseFunction(TextParser parser) {
        this.parser = parser;
    }

    @Override
    public Observable<LessonIndex> call(String content) {
        // The parser's Observable is returned as is, so when it emits and how it fails depend on
        // the parser.
        return parser.parse(content);
    }
}
