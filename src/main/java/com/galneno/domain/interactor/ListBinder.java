package com.galneno.domain.interactor;

import java.util.List;

/**
 * Binds a list under a key.
 */
public interface ListBinder {
    Object bindList(String key, List list);
}
