package com.galneno.domain;

import rosetta.LessonProgress;

import rx.Completable;

/**
 * Sends a command (LessonProgressInteractor: the user's choice of a learning language) on its way.
 */
public interface CinematographerParser {

    Completable dispatch(LessonProgress command);
}
