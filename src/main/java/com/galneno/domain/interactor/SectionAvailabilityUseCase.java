/*
 * Computes a Boolean from the language-enabled check and the two ints in Params. execute maps the
 * check's result through BooleanGateFunc, and combine applies isDisabled to that Boolean and the
 * two ints.
 */
package com.galneno.domain.interactor;

import rx.Single;

public final class SectionAvailabilityUseCase implements SingleUseCase<SectionAvailabilityUseCase.Params, Boolean> {
    private static final int VALUE_ONE = 1;
    private static final int VALUE_ONE_ALT = 1;
    private final LanguageEnabledChecker languageEnabledChecker;

    public SectionAvailabilityUseCase(LanguageEnabledChecker languageEnabledChecker) {
        this.languageEnabledChecker = languageEnabledChecker;
    }

    // True when the flag is set and the pair is anything other than (1, 1).
    private boolean isDisabled(boolean z, int i, int i2) {
        if (!z || bothEqualOne(i, i2)) {
            return false;
        }
        return true;
    }

    private boolean bothEqualOne(int i, int i2) {
        return i == 1 && i2 == 1;
    }

    @Override
    public Single<Boolean> execute(Params params) {
        return languageEnabledChecker.checkEnabled().map(new BooleanGateFunc(this, params));
    }

    /**
     * Example: enabled true with Params(1, 1) gives false, and with Params(2, 1) gives true;
     * enabled false always gives false. A null Boolean throws NullPointerException on unboxing.
     */
    public Boolean combine(Params params, Boolean bool) {
        return isDisabled(bool.booleanValue(), params.sectionId, params.flag);
    }

    public static final class Params {
        public final int sectionId;
        public final int flag;

        public Params(int i, int i2) {
            sectionId = i;
            flag = i2;
        }
    }
}
