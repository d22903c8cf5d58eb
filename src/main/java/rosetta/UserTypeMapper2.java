package rosetta;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

/**
 * Stateless Rx mapping from a UserType to IntroLessonPurchaseEligibility.checkNotEnterpriseUser; share
 * INSTANCE.
 */
public final class UserTypeMapper2 implements Func1 {

    public static final UserTypeMapper2 INSTANCE = new UserTypeMapper2();

    private UserTypeMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return IntroLessonPurchaseEligibility.checkNotEnterpriseUser((UserType) obj);
    }
}
