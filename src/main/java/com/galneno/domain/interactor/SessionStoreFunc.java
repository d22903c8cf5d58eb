package com.galneno.domain.interactor;

import rosetta.UserRepository2;
import rosetta.UserSession;

import rx.functions.Func1;

/**
 * Saves the registered user's first name as the profile name kept in the user's records (what
 * loadUser and the greetings read back). UserRepository2 names that update changeLanguage.
 */
public final class SessionStoreFunc implements Func1 {
    public final UserRepository2 userService;

    public SessionStoreFunc(UserRepository2 userService) {
        this.userService = userService;
    }

    @Override
    public final Object call(Object session) {
        return userService.changeLanguage(((UserSession) session).firstName);
    }
}
