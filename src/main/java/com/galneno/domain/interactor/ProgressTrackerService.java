package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the latest progress of each item: a tracked pair is (item, progress), and a later pair for
 * the same item replaces the earlier one.
 */
public final class ProgressTrackerService {
    private final Map<Object, Object> progress = new LinkedHashMap<>();

    /**
     * ProgressTrackerMapper's step: the pair is tracked and passed on unchanged.
     */
    static Pair2 track(ProgressTrackerService service, Pair2 pair) {
        synchronized (service.progress) {
            service.progress.put(pair.first, pair.second);
        }
        return pair;
    }
}
