/*
 * Assembles the billing object graph: each public method builds one collaborator from the
 * arguments it is given, and many results feed other methods here. For example,
 * provideGetStoreNameUseCase takes the StoreDataProviderSelector built by
 * provideGetStoreDataProviderUseCase, and provideGetCurrentLanguageIdentifierUseCaseFromData wraps
 * the LanguageRepositoryWrapper from provideGetCurrentLanguageDataUseCase. Three BillingRepository
 * builders are told apart by the names amazon_inventory_repository, samsung_inventory_repository
 * and google_inventory_repository. provideInventoryRepositoryProvider receives all three as
 * Provider handles. The only state is the constant operation mode applied to the Samsung
 * IapHelper, and BillingComponent lists the objects read from the graph.
 */
package rosetta;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.GetStoreNameUseCase;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.inappbilling.domain.interactor.PurchaseInteractorStub;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.StoreDataProviderSelector;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Named;
import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

public final class BillingModule {
    /**
     * The only field and never reassigned; provideIapHelper applies it to the IapHelper it
     * returns, so that helper is always in production mode.
     */
    private static final com.samsung.android.sdk.iap.lib.helper.HelperDefine.OperationMode operationMode =
            com.samsung.android.sdk.iap.lib.helper.HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    /**
     * The single place the package name is read from a Context; provideAppPackageName and
     * providePurchaseService both go through it, and getAppVersionName uses it to look up its own
     * PackageInfo.
     */
    private String getAppPackageName(@NonNull Context context) {
        return context.getPackageName();
    }

    /**
     * Looks up this package's own PackageInfo with flags 0 and returns its versionName. If the
     * package manager reports the name as not found, the checked exception is swallowed and the
     * empty string is returned, so providePurchaseService still receives a value.
     */
    private String getAppVersionName(@NonNull Context context) {
        String packageName = getAppPackageName(context);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The concrete type is NumericTimeConverter; the result is taken by
     * provideGetPurchasableProductsUseCase, provideGetSkuDetailsUseCase and
     * provideSamsungInventoryRepository, and exposed through
     * BillingComponent.getSubscriptionUtils.
     */
    @NonNull
    public SubscriptionUtils provideSubscriptionUtils() {
        return new NumericTimeConverter();
    }

    /**
     * First step of the language chain: wraps the UserRepository, and the result is what
     * provideGetCurrentLanguageIdentifierUseCaseFromData turns into a CurrentLanguageIdentifier.
     */
    @NonNull
    public LanguageRepositoryWrapper provideGetCurrentLanguageDataUseCase(@NonNull
                                                                                  UserRepository sessionDataRepository) {
        return new LanguageRepositoryWrapper(sessionDataRepository);
    }

    /**
     * Builds the use case from nine collaborators, forwarded in the order received, including the
     * scheduler named background_scheduler. A change to the constructor's parameter order must be
     * mirrored in the call below.
     */
    @NonNull
    public PurchasedSkuDetailsUseCase provideGetPurchasableProductsUseCase(
            @NonNull RemoteSpeechService purchasableProductsRepository,
            @NonNull CollectionHelper collectionUtils,
            @NonNull SubscriptionUtils subscriptionUtils,
            @NonNull GetStoreNameUseCase getStoreNameUseCase,
            @NonNull UserSessionApi appSettingsRepository,
            @NonNull CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
            @NonNull InventoryRepositorySelector
                    getInventoryRepositoryProviderUseCase,
            @NonNull SingleStringProvider getUsernameFromSessionUseCase,
            @Named("background_scheduler") @NonNull Scheduler backgroundScheduler) {
        return new PurchasedSkuDetailsUseCase(
                purchasableProductsRepository,
                collectionUtils,
                subscriptionUtils,
                getStoreNameUseCase,
                appSettingsRepository,
                getCurrentLanguageIdentifierUseCase,
                getInventoryRepositoryProviderUseCase,
                getUsernameFromSessionUseCase,
                backgroundScheduler);
    }

    /**
     * Takes the same inventory selector, subscription utils, username provider and language
     * identifier as the purchased-products use case, but no repository, store name or scheduler.
     */
    @NonNull
    public GetSkuDetailsUseCase provideGetSkuDetailsUseCase(@NonNull
                                                                        InventoryRepositorySelector
                                                                        getInventoryRepositoryProviderUseCase,
                                                            @NonNull SubscriptionUtils subscriptionUtils,
                                                            @NonNull SingleStringProvider
                                                                    getUsernameFromSessionUseCase,
                                                            @NonNull CurrentLanguageIdentifier
                                                                    getCurrentLanguageIdentifierUseCase) {
        return new GetSkuDetailsUseCase(
                getInventoryRepositoryProviderUseCase,
                subscriptionUtils,
                getUsernameFromSessionUseCase,
                getCurrentLanguageIdentifierUseCase);
    }

    /**
     * Going by the code rather than the method name, this returns a VerifyPurchaseUseCase built
     * from the products repository and the store-name use case.
     */
    @NonNull
    public VerifyPurchaseUseCase provideStoreProductsUseCase(
            @NonNull RemoteSpeechService purchasableProductsRepository,
            @NonNull GetStoreNameUseCase getStoreNameUseCase) {
        return new VerifyPurchaseUseCase(purchasableProductsRepository, getStoreNameUseCase);
    }

    /**
     * Builds a SessionSingleProvider over the same UserRepository type that
     * provideGetCurrentLanguageDataUseCase wraps.
     */
    @NonNull
    public SessionSingleProvider provideGetCurrentLanguageIdentifierUseCase(
            @NonNull UserRepository sessionDataRepository) {
        return new SessionSingleProvider(sessionDataRepository);
    }

    /**
     * Registered under amazon_inventory_repository so provideInventoryRepositoryProvider can ask
     * for it by that name; needs only the Application.
     */
    @NonNull
    @Named("amazon_inventory_repository")
    public BillingRepository provideAmazonInventoryRepository(@NonNull Application application) {
        return new AmazonBillingClient(application);
    }

    /**
     * Takes no inputs; provideGetStoreDataProviderUseCase receives the result as its
     * amazonStoreDataProvider argument.
     */
    @NonNull
    public PlanModel provideAmazonStoreDataProvider() {
        return new PlanModel();
    }

    /**
     * Exposes the package name as a plain String by delegating to getAppPackageName.
     */
    @NonNull
    public String provideAppPackageName(@NonNull Context context) {
        return getAppPackageName(context);
    }

    /**
     * Backed by BrandFlavorCheck; passed to StoreDataProviderSelector and exposed through
     * BillingComponent.getBooleanCheck.
     */
    @NonNull
    public BooleanCheck provideBuildFlavorUtils() {
        return new BrandFlavorCheck();
    }

    /**
     * Returns a PurchaseInteractorStub with no dependencies, not the InventoryRepositorySelector
     * that provideInventoryRepositoryProvider builds.
     */
    @NonNull
    public PurchaseInteractorStub provideGetInventoryRepositoryProviderUseCase() {
        return new PurchaseInteractorStub();
    }

    /**
     * Second step of the language chain; the resulting CurrentLanguageIdentifier is taken by both
     * SKU use cases.
     */
    @NonNull
    public CurrentLanguageIdentifier provideGetCurrentLanguageIdentifierUseCaseFromData(
            @NonNull LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        return new CurrentLanguageIdentifier(getCurrentLanguageDataUseCase);
    }

    /**
     * The selector receives javax.inject Provider handles rather than repositories, so a store's
     * repository is only obtained when get() is called on its handle. It also gets the
     * LabelledItem that provideInstallerPackageNameProvider builds.
     */
    @NonNull
    public InventoryRepositorySelector provideInventoryRepositoryProvider(
            @NonNull LabelledItem installerPackageNameProvider,
            @Named("amazon_inventory_repository") @NonNull Provider<BillingRepository> amazonInventoryRepository,
            @Named("samsung_inventory_repository") @NonNull Provider<BillingRepository> samsungInventoryRepository,
            @Named("google_inventory_repository") @NonNull Provider<BillingRepository> googleInventoryRepository) {
        // The order amazon, samsung, google must match the selector's constructor; all three share
        // the BillingRepository type, so a swap would still compile.
        return new InventoryRepositorySelector(installerPackageNameProvider,
                amazonInventoryRepository,
                samsungInventoryRepository,
                googleInventoryRepository);
    }

    /**
     * Combines three store data providers (play store, Amazon, Samsung) with the installer-package
     * object and the flavor check; the result feeds provideGetStoreNameUseCase.
     */
    @NonNull
    public StoreDataProviderSelector provideGetStoreDataProviderUseCase(
            @NonNull AppComponent2 playStoreStoreDataProvider,
            @NonNull PlanModel amazonStoreDataProvider,
            @NonNull SamsungAppStoreLink samsungStoreDataProvider,
            @NonNull LabelledItem installerPackageNameProvider,
            @NonNull BooleanCheck buildFlavorUtils) {
        return new StoreDataProviderSelector(playStoreStoreDataProvider,
                amazonStoreDataProvider,
                samsungStoreDataProvider,
                installerPackageNameProvider,
                buildFlavorUtils);
    }

    /**
     * Built only from the StoreDataProviderSelector; PurchasedSkuDetailsUseCase and
     * VerifyPurchaseUseCase both depend on it.
     */
    @NonNull
    public GetStoreNameUseCase provideGetStoreNameUseCase(
            @NonNull StoreDataProviderSelector getStoreDataProviderUseCase) {
        return new GetStoreNameUseCase(getStoreDataProviderUseCase);
    }

    /**
     * Registered under google_inventory_repository. BillingManager takes both the background and
     * main_scheduler schedulers, background first; both are Scheduler, so swapping them in the
     * call would compile but exchange their roles.
     */
    @NonNull
    @Named("google_inventory_repository")
    public BillingRepository provideGoogleInventoryRepository(
            @NonNull Application application,
            @NonNull PurchaseMapper2 googlePlayBillingMapper,
            @NonNull AnalyticsTracker analyticsWrapper,
            @NonNull @Named("background_scheduler") Scheduler backgroundScheduler,
            @NonNull @Named("main_scheduler") Scheduler mainThreadScheduler) {
        return new BillingManager(application,
                backgroundScheduler,
                mainThreadScheduler,
                googlePlayBillingMapper,
                analyticsWrapper);
    }

    /**
     * Wraps the shared Gson; the result is what provideGoogleInventoryRepository receives as its
     * mapper.
     */
    @NonNull
    public PurchaseMapper2 provideGooglePlayBillingMapper(
            @NonNull Gson gson) {
        return new BillingMapper(gson);
    }

    /**
     * Despite the method name, this returns a VerifyPurchaseStore typed as
     * PurchaseVerificationStore, which BillingComponent.getPurchaseVerificationStore exposes.
     */
    @NonNull
    public PurchaseVerificationStore provideInAppBillingLogger(
            @NonNull Application application,
            @NonNull AnalyticsLogger2 crashlyticsActivityLogger,
            @NonNull Gson gson) {
        return new VerifyPurchaseStore(application, crashlyticsActivityLogger, gson);
    }

    /**
     * Returned as LabelledItem, the type that both the inventory selector and the store data
     * selector take.
     */
    @NonNull
    public LabelledItem provideInstallerPackageNameProvider(@NonNull Application application) {
        return new InstallerSourceProvider(application);
    }

    /**
     * The play store data object is built from application.getPackageName() directly rather than
     * from getAppPackageName.
     */
    @NonNull
    public AppComponent2 providePlayStoreStoreDataProvider(
            @NonNull Application application) {
        return new AppComponent2(application.getPackageName());
    }

    /**
     * Wraps the LessonSyncService from providePurchaseService; this is the products repository
     * handed to both the purchased-products and verify-purchase use cases.
     */
    @NonNull
    public RemoteSpeechService providePurchasableProductsRepository(
            @NonNull LessonSyncService purchaseService) {
        return new CachedRemoteSpeechService(purchaseService);
    }

    /**
     * Uses the cookie store named persisted_basic_cookie_store plus the package and version names
     * read from the Context. When the package lookup fails, the version name is the empty string.
     */
    @NonNull
    public LessonSyncService providePurchaseService(
            @NonNull Context context,
            @Named("persisted_basic_cookie_store") @NonNull CookieStore cookieStore,
            @NonNull UserRepository sessionDataRepository,
            @NonNull ServiceEnvironmentHolder serviceEnvironmentProvider) {
        return new ThirdPartyPurchaseClient(context,
                cookieStore,
                getAppPackageName(context),
                getAppVersionName(context),
                sessionDataRepository,
                serviceEnvironmentProvider);
    }

    /**
     * The mode is set before the helper is returned, so every caller of this method receives it
     * already in production mode.
     */
    @NonNull
    public IapHelper provideIapHelper(@NonNull Application application) {
        IapHelper iapHelper = IapHelper.getInstance(application);
        iapHelper.setOperationMode(operationMode);
        return iapHelper;
    }

    /**
     * Built from the IapHelper above, the background scheduler, collection helper and subscription
     * utils; unlike the Google repository it gets no main-thread scheduler.
     */
    @NonNull
    @Named("samsung_inventory_repository")
    public BillingRepository provideSamsungInventoryRepository(
            @NonNull CollectionHelper collectionUtils,
            @NonNull IapHelper iapHelper,
            @NonNull @Named("background_scheduler") Scheduler backgroundScheduler,
            @NonNull SubscriptionUtils subscriptionUtils) {
        return new SamsungIapBillingClient(iapHelper,
                backgroundScheduler,
                collectionUtils,
                subscriptionUtils);
    }

    /**
     * Mirrors providePlayStoreStoreDataProvider: only application.getPackageName() is passed.
     */
    @NonNull
    public SamsungAppStoreLink provideSamsungStoreDataProvider(
            @NonNull Application application) {
        return new SamsungAppStoreLink(application.getPackageName());
    }

    /**
     * Each accessor's return type is produced by a method in this class, though names can differ;
     * for example, getLocaleProvider returns the LanguageRepositoryWrapper from
     * provideGetCurrentLanguageDataUseCase.
     */
    public interface BillingComponent {
        @NonNull
        InventoryRepositorySelector getInventoryRepositorySelector();

        @NonNull
        PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase();

        @NonNull
        GetSkuDetailsUseCase getSkuDetailsUseCase();

        @NonNull
        VerifyPurchaseUseCase getVerifyPurchaseUseCase();

        @NonNull
        PurchaseVerificationStore getPurchaseVerificationStore();

        @NonNull
        LanguageRepositoryWrapper getLocaleProvider();

        @NonNull
        SessionSingleProvider getSessionSingleProvider();

        @NonNull
        LabelledItem getInstallerPackageNameProvider();

        @NonNull
        SubscriptionUtils getSubscriptionUtils();

        @NonNull
        BooleanCheck getBooleanCheck();

        @NonNull
        CurrentLanguageIdentifier getCurrentLanguageIdentifier();

        @NonNull
        IapHelper getIapHelper();
    }
}
