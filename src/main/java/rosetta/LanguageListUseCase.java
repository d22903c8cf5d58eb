/*
 * Chooses which source supplies the list of language strings based on the current user's type, and
 * delays that choice until subscription.
 */
package rosetta;

import com.galneno.userlib.UserType;

import java.util.List;

import rx.Single;

public final class LanguageListUseCase implements com.galneno.domain.interactor.ListQueryUseCase {

    public LanguageListUseCase(com.galneno.domain.interactor.FilteredListLoader usecase,
                               com.galneno.domain.interactor.SupportedLanguagesInteractor offlineUsecase,
                               UserRepository2 userRepository) {
        onlineLanguages = usecase;
        offlineLanguages = offlineUsecase;
        analytics = userRepository;
    }

    @Override
    public Single<List<String>> execute() {
        // defer reads the user type again on every subscribe, so a later subscription can switch
        // sources. Institutional users get loadLanguages, and every other user type gets
        // loadNames.
        return Single.defer(() -> {
            if (analytics.getUserType() == UserType.INSTITUTIONAL) {
                return onlineLanguages.loadLanguages();
            }
            return offlineLanguages.loadNames();
        });
    }

    private final com.galneno.domain.interactor.FilteredListLoader onlineLanguages;
    private final com.galneno.domain.interactor.SupportedLanguagesInteractor offlineLanguages;
    private final UserRepository2 analytics;
}
