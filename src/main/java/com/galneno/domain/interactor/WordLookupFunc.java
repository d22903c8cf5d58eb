package com.galneno.domain.interactor;

import rosetta.LanguageLookup;
import rosetta.ValueMapper;

public final class WordLookupFunc implements ValueMapper {
    public final LanguageLookup repository;

    public WordLookupFunc(LanguageLookup languageLookup) {
        this.repository = languageLookup;
    }

    @Override // rosetta.ValueMapper
    public final Object apply(Object obj) {
        // ValueMapper adapter over LanguageLookup.lookup; input that is not a String throws
        // ClassCastException.
        return this.repository.lookup((String) obj);
    }
}
