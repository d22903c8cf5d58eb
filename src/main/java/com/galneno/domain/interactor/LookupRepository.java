package com.galneno.domain.interactor;

/**
 * Looks an item up by its String key.
 */
public interface LookupRepository {
    Object lookup(String key);

    static Object lookup(LookupRepository repository, String key) {
        return repository.lookup(key);
    }
}
