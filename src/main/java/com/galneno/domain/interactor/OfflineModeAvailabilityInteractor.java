/*
 * Reports whether offline mode is offered for the current language. observeOfflineModeAvailability
 * zips the welcome packet with the current language identifier, and isOfflineModeAvailableFor
 * checks the packet against that identifier. It looks for the first section whose id equals the
 * identifier and tests that section's feature set for "offline_mobile". No matching section, or a
 * null feature set, gives false.
 */
package com.galneno.domain.interactor;

import java.util.Iterator;
import java.util.Set;

import rosetta.ConfigSnapshot2;
import rosetta.CourseRequest;
import rosetta.CurrentLanguageIdentifier;
import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;
import rosetta.SessionSingleProvider;
import kotlin.collections.SetsKt;

import rx.Single;

public final class OfflineModeAvailabilityInteractor {
    public static final Companion Companion = new Companion(null);
    private final SessionSingleProvider welcomePacketUseCase;
    private final CurrentLanguageIdentifier currentLanguageIdentifierUseCase;
    private static final String OFFLINE_MOBILE = "offline_mobile";

    public OfflineModeAvailabilityInteractor(
            final SessionSingleProvider getWelcomePacketUseCase,
            final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
        Preconditions5.checkNotNullParameter(getWelcomePacketUseCase, "getWelcomePacketUseCase");
        Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        this.welcomePacketUseCase = getWelcomePacketUseCase;
        this.currentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
    }

    boolean isOfflineModeAvailableFor(final ConfigSnapshot2 welcomePacket, final String languageCode) {
        // A null sections value throws here and fails the zipped Single.
        final Iterable languageData = welcomePacket.sections;
        Preconditions5.checkNotNullExpressionValue(languageData, "languageData");
        final Iterator iterator = languageData.iterator();

        // The loop stops at the first matching section, so any later section with the same id is
        // never consulted.
        CourseRequest obj = null;
        while (iterator.hasNext()) {
            final CourseRequest candidate = (CourseRequest) iterator.next();
            if (Preconditions5.areEqual(candidate.getId(), languageCode)) {
                obj = candidate;
                break;
            }
        }

        final CourseRequest languageProgress = obj;
        final Set<String> flags = languageProgress != null
                ? languageProgress.getFeatures()
                : null;
        // A null feature set is replaced by an empty set, so contains gives false.
        return (flags == null ? SetsKt.<String>emptySet() : flags).contains(OFFLINE_MOBILE);
    }

    /**
     * Both sources must emit before the check runs; an error from either one fails the result.
     */
    public Single<Boolean> observeOfflineModeAvailability() {
        return Single.zip(
                welcomePacketUseCase.getSingle(),
                currentLanguageIdentifierUseCase.getIdentifier(),
                this::isOfflineModeAvailableFor
        );
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(final DefaultArgsMarker marker) {
            this();
        }
    }
}
