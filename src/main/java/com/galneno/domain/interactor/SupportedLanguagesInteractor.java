/*
 * Chooses the language strings for the current user. loadNames reads the user type and maps it
 * through UserTypeMapper, while getNamesForType returns the repository's ids for INSTITUTIONAL
 * users and its names for every other type.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.StringListSource;
import com.galneno.userlib.UserType;

import java.util.List;

import rx.Single;

public final class SupportedLanguagesInteractor {
    private final StringListSource languageRepository;
    private final UserTypeInteractor userTypeInteractor;

    public SupportedLanguagesInteractor(StringListSource stringListSource, UserTypeInteractor userTypeInteractor) {
        this.languageRepository = stringListSource;
        this.userTypeInteractor = userTypeInteractor;
    }

    private List<String> selectNames(boolean institutional) {
        return institutional ? this.languageRepository.getIds() : this.languageRepository.getNames();
    }

    public Single<List<String>> loadNames() {
        return this.userTypeInteractor.load().map(new UserTypeMapper(this));
    }

    public List getNamesForType(UserType userType) {
        return selectNames(userType == UserType.INSTITUTIONAL);
    }
}
