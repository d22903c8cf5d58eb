/*
 * Decides whether to offer a free trial by zipping three Singles into one Boolean: the use case's
 * availability flag, the repository's isAppReady flag and the current user type. The result emits
 * only after all three sources emit, and an error from any source ends the zip with that error.
 */
package rosetta;

import com.galneno.userlib.UserType;

import rx.Single;

public final class FreeTrialEligibilityChecker {
   private final BooleanOps isFreeTrialAvailableUseCase;
   private final UserRepository2 userRepository;

   public FreeTrialEligibilityChecker(BooleanOps isFreeTrialAvailableUseCase, UserRepository2 userRepository) {
      Preconditions5.checkNotNullParameter(isFreeTrialAvailableUseCase, "isFreeTrialAvailableUseCase");
      Preconditions5.checkNotNullParameter(userRepository, "userRepository");
      this.isFreeTrialAvailableUseCase = isFreeTrialAvailableUseCase;
      this.userRepository = userRepository;
   }

   /**
    * True only when the trial is available, the second flag is false and the user is CONSUMER:
    * (true, false, CONSUMER) gives true, while (true, true, CONSUMER) gives false. When the first
    * flag is true, a null second flag throws NullPointerException on unboxing.
    */
   private static final Boolean combine(Boolean isFreeTrialAvailable, Boolean wasFreeTrialShown, UserType userType) {
      Preconditions5.checkNotNullExpressionValue(isFreeTrialAvailable, "isFreeTrialAvailable");
      return isFreeTrialAvailable && !wasFreeTrialShown && userType == UserType.CONSUMER;
   }

   public static Boolean shouldShowFreeTrial(Boolean isFreeTrialAvailable, Boolean wasFreeTrialShown, UserType userType) {
      return combine(isFreeTrialAvailable, wasFreeTrialShown, userType);
   }

   public Single<Boolean> isEligible() {
      Single freeTrialAvailable = this.isFreeTrialAvailableUseCase.execute();
      Single freeTrialShown = this.userRepository.isAppReady();
      // getUserType is read once, when isEligible is called, not at subscription, so this Single
      // misses any later change to the user type.
      Single result = Single.zip(freeTrialAvailable, freeTrialShown, Single.just(this.userRepository.getUserType()), FreeTrialEligibilityChecker::shouldShowFreeTrial);
      Preconditions5.checkNotNullExpressionValue(result, "zip(\n        isFreeTrialAvailableUseCase.execute(),\n        userRepository.wasFreeTrialShown(),\n        Single.just(userRepository.userType)\n    ) { isFreeTrialAvailable, wasFreeTrialShown, userType -> isFreeTrialAvailable && wasFreeTrialShown.not() && userType == UserType.CONSUMER }");
      return result;
   }
}
