/*
 * Builds the Resolver by handing eight injected dependencies to DomainModule.provideResolver. The
 * constructor or the static create stores the module plus one Provider per dependency. Each get()
 * call asks every Provider for a value in field order, then delegates to provideInstance.
 * provideInstance calls the module and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. Because provideInstance is
 * static, callers that already hold the dependency values can build a Resolver without a factory
 * object. Nothing is cached here, so whether repeated get() calls share an instance depends on the
 * module and the Providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.ContentAvailabilityUseCase;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import rosetta.Resolver;
import rosetta.LearningSessionManager;
import rosetta.SubscriptionUtils;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class BuyLanguagesResolverFactory implements Factory<Resolver> {
    /**
     * The module whose provideResolver method holds the actual construction logic; this class only
     * gathers its arguments.
     */
    private final DomainModule module;
    private final Provider<ContentAvailabilityUseCase> contentAvailabilityProvider;
    private final Provider<VerifyPurchaseUseCase> verifyPurchaseProvider;
    private final Provider<LearningSessionManager> sessionManagerProvider;
    private final Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider;
    private final Provider<CollectionHelper> collectionHelperProvider;
    private final Provider<SubscriptionUtils> subscriptionUtilsProvider;
    private final Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider;
    /**
     * No qualifier annotation is attached, so provideResolver receives whatever unqualified
     * Scheduler binding this Provider resolves to.
     */
    private final Provider<Scheduler> schedulerProvider;

    public BuyLanguagesResolverFactory(DomainModule module, Provider<ContentAvailabilityUseCase> contentAvailabilityProvider, Provider<VerifyPurchaseUseCase> verifyPurchaseProvider, Provider<LearningSessionManager> sessionManagerProvider, Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider, Provider<CollectionHelper> collectionHelperProvider, Provider<SubscriptionUtils> subscriptionUtilsProvider, Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.contentAvailabilityProvider = contentAvailabilityProvider;
        this.verifyPurchaseProvider = verifyPurchaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.languagePurchaseMapperProvider = languagePurchaseMapperProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.subscriptionUtilsProvider = subscriptionUtilsProvider;
        this.inventoryRepositorySelectorProvider = inventoryRepositorySelectorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static twin of the constructor; it does no extra work, so both paths yield identical
     * factories.
     */
    public static BuyLanguagesResolverFactory create(DomainModule module, Provider<ContentAvailabilityUseCase> contentAvailabilityProvider, Provider<VerifyPurchaseUseCase> verifyPurchaseProvider, Provider<LearningSessionManager> sessionManagerProvider, Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider, Provider<CollectionHelper> collectionHelperProvider, Provider<SubscriptionUtils> subscriptionUtilsProvider, Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider, Provider<Scheduler> schedulerProvider) {
        return new BuyLanguagesResolverFactory(module, contentAvailabilityProvider, verifyPurchaseProvider, sessionManagerProvider, languagePurchaseMapperProvider, collectionHelperProvider, subscriptionUtilsProvider, inventoryRepositorySelectorProvider, schedulerProvider);
    }

    public static Resolver provideInstance(DomainModule module, ContentAvailabilityUseCase contentAvailabilityProvider, VerifyPurchaseUseCase verifyPurchaseProvider, LearningSessionManager sessionManagerProvider, LanguagePurchaseMapper languagePurchaseMapperProvider, CollectionHelper collectionHelperProvider, SubscriptionUtils subscriptionUtilsProvider, InventoryRepositorySelector inventoryRepositorySelectorProvider, Scheduler schedulerProvider) {
        // Argument order must match provideResolver's parameter list. Every argument here has a
        // distinct type, so a reordering shows up as a type error rather than a silent swap.
        Resolver result = module.provideResolver(contentAvailabilityProvider, verifyPurchaseProvider, sessionManagerProvider, languagePurchaseMapperProvider, collectionHelperProvider, subscriptionUtilsProvider, inventoryRepositorySelectorProvider, schedulerProvider);
        // The check's return value is ignored; the same result reference is what gets returned.
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public Resolver get() {
        // Java evaluates each Provider.get() left to right, in field order, before provideInstance
        // starts. A Provider that throws therefore aborts the call before the module is touched.
        return provideInstance(module, contentAvailabilityProvider.get(), verifyPurchaseProvider.get(), sessionManagerProvider.get(), languagePurchaseMapperProvider.get(), collectionHelperProvider.get(), subscriptionUtilsProvider.get(), inventoryRepositorySelectorProvider.get(), schedulerProvider.get());
    }
}
