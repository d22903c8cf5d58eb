/*
 * Func1 that converts each StoryDto by calling UserRepository2.toStory and returns the result. An
 * input of another type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.StoryDto;
import rosetta.UserRepository2;

import rx.functions.Func1;

public final class StoryTransformFunc implements Func1 {
    public final UserRepository2 userRepository;

    public StoryTransformFunc(UserRepository2 userRepository2) {
        userRepository = userRepository2;
    }

    @Override
    public final Object call(Object obj) {
        return userRepository.toStory((StoryDto) obj);
    }
}
