/*
 * Groups helper methods that construct objects directly with new instead of through a module. Each
 * call yields a new instance, and since new cannot return null, no result check is needed.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.CacheClearUseCase;

import rosetta.AnalyticsLogger2;
import rosetta.FirebaseConfigProvider;
import rosetta.LegalLinks;
import rosetta.GetSignInNameSpaceExperimentVariationUseCase;
import rosetta.SignInNamespaceMapper;
import rosetta.ValueStore;

public final class DirectInstanceFactories {
  /**
   * The methods are package-private, so only code in com.galneno.application can call them.
   */
  FirebaseConfigProvider buildFirebaseConfigProvider(
      ValueStore local, AnalyticsTracker firebaseAnalyticsTracker, AnalyticsLogger2 analyticsLogger) {
    return new FirebaseConfigProvider(local, firebaseAnalyticsTracker, analyticsLogger);
  }

  /**
   * Takes the type that buildNamespaceConfigProvider returns, so that method's result can be
   * passed in here.
   */
  SignInNamespaceMapper buildSignInNamespaceMapper(GetSignInNameSpaceExperimentVariationUseCase configProvider) {
    return new SignInNamespaceMapper(configProvider);
  }

  GetSignInNameSpaceExperimentVariationUseCase buildNamespaceConfigProvider(ValueStore local,
            AnalyticsTracker firebaseAnalyticsTracker, AnalyticsLogger2 analyticsLogger) {
    return new GetSignInNameSpaceExperimentVariationUseCase(local, firebaseAnalyticsTracker, analyticsLogger);
  }

  CacheClearUseCase buildCacheClearUseCase(LegalLinks legalLinks) {
    return new CacheClearUseCase(legalLinks);
  }
}
