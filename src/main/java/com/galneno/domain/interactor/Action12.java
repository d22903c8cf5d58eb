package com.galneno.domain.interactor;

import java.util.List;

/**
 * Binds a list under a key.
 */
public interface Action12 {
    Object bindList(String key, List list);
}
