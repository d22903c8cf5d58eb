/*
 * Loads the user's available languages and keeps only those that the supported-language source
 * allows. loadLanguages maps the repository's list through ListStringFunc, which is given this
 * loader. filterFor is a static entry point to the private filter.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.StringListSource;

import java.util.List;

import rosetta.UserRepository2;

import rx.Single;

public final class FilteredListLoader {

    private final UserRepository2 userService;
    private final StringListSource languages;

    public FilteredListLoader(UserRepository2 userRepository, StringListSource getSupportedLanguageListUseCase) {
        this.userService = userRepository;
        this.languages = getSupportedLanguageListUseCase;
    }

    private List<String> filterSupported(List<String> langs) {
        // The supported ids are fetched again on every call.
        List<String> supported = languages.getIds();
        rosetta.Stream stream = rosetta.Stream.of(langs);
        // Throws NullPointerException now if the source returned null, before the predicate
        // captures it.
        supported.getClass();
        // Elements stay in input order. A language is kept only when ListContainsPredicate over
        // the supported ids accepts it.
        return (List) stream.filter(new ListContainsPredicate(supported))
                .collect(rosetta.CollectorUtils.toList());
    }

    public static List filterFor(FilteredListLoader target, List value) {
        return target.filterSupported(value);
    }

    public Single<List<String>> loadLanguages() {
        return userService.getAvailableLanguages()
                .map(new ListStringFunc(this));
    }
}
