package com.galneno.domain;

import rx.Single;

/**
 * Loads the value the user-properties event reports after the account status (AnalyticsEventTracker).
 */
public interface CourseUseCase {

    Single<String> load();
}
