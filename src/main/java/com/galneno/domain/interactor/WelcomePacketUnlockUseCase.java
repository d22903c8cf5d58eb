/*
 * Combines three boolean checks into one result. The first is the flag from
 * rsUnlimitedUseCase.isUserTypeNotInstitutional3. The second is that the welcome packet's consumer
 * languages are all listed and unlocked. The third is that the user type is not INSTITUTIONAL. The
 * three load in parallel through zip and are reduced by combineResults, and any failing source
 * ends the combined Single with an error. The consumer-language check itself zips the welcome
 * packet with the consumer language ids, then blocks on the product-rights use case once per
 * packet section.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rosetta.ConfigSnapshot2;
import rosetta.ConsumerLanguagesUseCase;
import rosetta.CourseRequest;
import rosetta.Preconditions5;
import rosetta.SessionSingleProvider;

import rx.Single;

public final class WelcomePacketUnlockUseCase {
    private final SessionSingleProvider welcomePacketUseCase;

    private final HasProductRightsUseCase languageUnlockedUseCase;

    private final ConsumerLanguagesUseCase consumerLanguagesUseCase;

    private final IsUserNotInstitutionalInteractor rsUnlimitedUseCase;

    private final UserTypeInteractor userTypeUseCase;

    public WelcomePacketUnlockUseCase(SessionSingleProvider getWelcomePacketUseCase, HasProductRightsUseCase
                                                  isLanguageUnLockedUseCase, ConsumerLanguagesUseCase getConsumerLanguageIdentifiersUseCase, IsUserNotInstitutionalInteractor
                                                  isRsUnlimitedFeatureEnabledUseCase, UserTypeInteractor getUserTypeUseCase) {
        // Each dependency is null-checked at construction, so the later methods can use all five
        // directly.
        Preconditions5.checkNotNullParameter(getWelcomePacketUseCase, "getWelcomePacketUseCase");
        Preconditions5.checkNotNullParameter(isLanguageUnLockedUseCase, "isLanguageUnLockedUseCase");
        Preconditions5.checkNotNullParameter(getConsumerLanguageIdentifiersUseCase, "getConsumerLanguageIdentifiersUseCase");
        Preconditions5.checkNotNullParameter(isRsUnlimitedFeatureEnabledUseCase, "isRsUnlimitedFeatureEnabledUseCase");
        Preconditions5.checkNotNullParameter(getUserTypeUseCase, "getUserTypeUseCase");
        this.welcomePacketUseCase = getWelcomePacketUseCase;
        this.languageUnlockedUseCase = isLanguageUnLockedUseCase;
        this.consumerLanguagesUseCase = getConsumerLanguageIdentifiersUseCase;
        this.rsUnlimitedUseCase = isRsUnlimitedFeatureEnabledUseCase;
        this.userTypeUseCase = getUserTypeUseCase;
    }

    /**
     * Pairs the welcome packet with the consumer language id list and validates them together once
     * both have arrived.
     */
    private Single<Boolean> areAllConsumerLanguagesUnlocked2() {
        WelcomePacketUnlockUseCase self = this;
        Single single = Single.zip(welcomePacketUseCase.getSingle(), consumerLanguagesUseCase.getConsumerLanguages(), (welcomePacket, list) -> self.validateThatAllConsumerLanguagesAreUnlocked(welcomePacket, list));
        Preconditions5.checkNotNullExpressionValue(single,
                "zip(\n            getWelcomePacketUseCase.execute(),\n            getConsumerLanguageIdentifiersUseCase.execute(),\n            this::validateThatAllConsumerLanguagesAreUnlocked\n        )");
        return single;
    }

    /**
     * Evaluates in order and stops at the first false, so later values are read only when reached;
     * for example (false, x, y) gives false, and (true, true, false) gives false.
     */
    private static final Boolean combineResults(Boolean rsUnlimitedFeatureIsEnabled, Boolean allConsumerLanguagesUnlocked, Boolean userTypeNotInstitutional) {
        Preconditions5.checkNotNullExpressionValue(rsUnlimitedFeatureIsEnabled, "rsUnlimitedFeatureIsEnabled");
        boolean result = rsUnlimitedFeatureIsEnabled.booleanValue();
        if (result) {
            Preconditions5.checkNotNullExpressionValue(allConsumerLanguagesUnlocked, "allConsumerLanguagesUnlocked");
            result = allConsumerLanguagesUnlocked.booleanValue();
            if (result) {
                Preconditions5.checkNotNullExpressionValue(userTypeNotInstitutional, "userTypeNotInstitutional");
                result = userTypeNotInstitutional.booleanValue();
            }
        }
        return Boolean.valueOf(result);
    }

    private boolean isLanguageUnlocked(CourseRequest languageData) {
        // toBlocking().value() waits synchronously, so each call blocks the current thread until
        // the rights check finishes and rethrows its error as an exception.
        Object unlocked = languageUnlockedUseCase.execute(languageData).toBlocking().value();
        Preconditions5.checkNotNullExpressionValue(unlocked, "isLanguageUnLockedUseCase.execute(languageData)\n            .toBlocking()\n            .value()");
        return ((Boolean) unlocked).booleanValue();
    }

    private Single<Boolean> isUserTypeNotInstitutional2() {
        return userTypeUseCase.load().map(type -> isNotInstitutional(type));
    }

    private static final Boolean isNotInstitutional(UserType type) {
        // Any type other than INSTITUTIONAL, including null, counts as not institutional.
        return Boolean.valueOf(type != UserType.INSTITUTIONAL);
    }

    /**
     * Counts the packet sections that are both in the consumer list and unlocked, and returns true
     * only when that count equals the list's size. For example, list [a, b] with section a
     * unlocked and section b locked gives 1 against 2, so false. An empty list with any sections
     * gives 0 against 0, so true.
     */
    private boolean validateThatAllConsumerLanguagesAreUnlocked(ConfigSnapshot2 welcomePacket, List<String> list) {
        Iterable sections = welcomePacket.sections;
        Preconditions5.checkNotNullExpressionValue(sections, "welcomePacket.languages");
        ArrayList unlockedLanguages = new ArrayList();
        Iterator iterator = sections.iterator();
        // The loop never exits early; it returns only after the iterator is exhausted.
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean matches = true;
            if (!hasNext) {
                // matches is freshly true on this path, so the result is just the size comparison.
                return list.size() != unlockedLanguages.size() ? false : matches;
            }
            Object item;
            Object original = item = iterator.next();
            CourseRequest languageData = (CourseRequest) item;
            boolean listed = list.contains(languageData.getIdentifier());
            Preconditions5.checkNotNullExpressionValue(languageData, "language");
            // The rights check runs for every section, even one not in the list, so each section
            // costs one blocking call.
            boolean unlocked = isLanguageUnlocked(languageData);
            // A section counts only if both tests pass; a failing section is skipped, not
            // recorded.
            if (!listed || !unlocked) {
                matches = false;
            }
            if (matches) {
                unlockedLanguages.add(original);
            }
        }
    }

    public Single<Boolean> execute() {
        // The three sources are subscribed together; zip emits once all three have produced a
        // value, then combineResults reduces them.
        Single single = Single.zip(rsUnlimitedUseCase.isUserTypeNotInstitutional3(), areAllConsumerLanguagesUnlocked2(), isUserTypeNotInstitutional2(),
                (rsUnlimitedFeatureIsEnabled, allConsumerLanguagesUnlocked, userTypeNotInstitutional) -> combineResults(rsUnlimitedFeatureIsEnabled, allConsumerLanguagesUnlocked, userTypeNotInstitutional));
        // Checks that zip produced a non-null Single; the long string only labels the check.
        Preconditions5.checkNotNullExpressionValue(single,
                "zip(\n            isRsUnlimitedFeatureEnabledUseCase.execute(),\n            areAllConsumerLanguagesUnlocked(),\n            isUserTypeNotInstitutional()\n        ) { rsUnlimitedFeatureIsEnabled, allConsumerLanguagesUnlocked, userTypeNotInstitutional ->\n            rsUnlimitedFeatureIsEnabled && allConsumerLanguagesUnlocked && userTypeNotInstitutional\n        }");
        return single;
    }
}
