/*
 * Func1 that captures a LessonCacheLoader, a Course and a string key. For each Boolean it
 * receives, it returns loadLessonIfEnabled(course, key, flag), leaving the handling of the flag to
 * that method.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class LessonIfEnabledFunc implements Func1 {
    public final LessonCacheLoader interactor;
    public final Course lesson;
    public final String key;

    public LessonIfEnabledFunc(LessonCacheLoader lessonCacheLoader, Course course, String str) {
        this.interactor = lessonCacheLoader;
        this.lesson = course;
        this.key = str;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.loadLessonIfEnabled(this.lesson, this.key, (Boolean) obj);
    }
}
