/*
 * Untyped one-argument function that looks up the account for each upstream UserType through
 * accountFor.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

public final class UserLoaderFunc implements Func1 {
    public final AccountStatusLoader userRepository;

    public UserLoaderFunc(AccountStatusLoader userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public final Object call(Object p) {
        return userRepository.accountFor((UserType) p);
    }
}
