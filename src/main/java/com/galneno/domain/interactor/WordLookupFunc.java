package com.galneno.domain.interactor;

import rosetta.LanguageLookup;
import rosetta.ValueMapper4;

public final class WordLookupFunc implements ValueMapper4 {
    public final LanguageLookup repository;

    public WordLookupFunc(LanguageLookup languageLookup) {
        this.repository = languageLookup;
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object obj) {
        // ValueMapper adapter over LanguageLookup.getLanguageByCode; input that is not a String throws
        // ClassCastException.
        return this.repository.getLanguageByCode((String) obj);
    }
}
