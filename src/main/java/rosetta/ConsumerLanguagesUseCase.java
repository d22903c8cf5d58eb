/*
 * Wraps the language names from a StringListSource in an RxJava Single, with null checks on the
 * constructor argument and on the Single it builds.
 */
package rosetta;

import java.util.List;

import com.galneno.domain.StringListSource;

import rx.Single;

public final class ConsumerLanguagesUseCase {
    private final StringListSource languagesProvider;

    public ConsumerLanguagesUseCase(StringListSource stringListSource) {
        Preconditions5.checkNotNullParameter(stringListSource, "languagesProvider");
        this.languagesProvider = stringListSource;
    }

    public Single<List<String>> getConsumerLanguages() {
        // getNames() runs once when this method is called, not at subscription, so every
        // subscriber sees that same list.
        Single just = Single.just(this.languagesProvider.getNames());
        Preconditions5.checkNotNullExpressionValue(just, "just(languagesProvider.consumerLanguageIdentifiers)");
        return just;
    }
}
