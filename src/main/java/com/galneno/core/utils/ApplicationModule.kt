/*
 * Factory methods that build the app-wide singletons, with the Application as context. Several
 * outputs feed each other. The TelephonyManager feeds PhoneStateMonitor and then
 * CountryListProvider, and also feeds ConnectivityManagerWrapperImpl, then ResultProducer, then
 * ConnectivityReceiver. The in-memory cookie store and the Gson instance are combined into
 * PersistentCookieStore. AppComponent lists the same bindings as getters.
 */
package com.galneno.core.utils

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Named
import javax.inject.Singleton
import rosetta.ConnectivityManagerWrapperImpl
import rosetta.ConnectivityReceiver
import rosetta.CountryListProvider
import rosetta.CountryProvider
import rosetta.OnlineStatusProvider
import rosetta.PlayerHolder
import rosetta.ResultProducer
import rosetta.SessionRepository
import org.apache.http.client.CookieStore
import org.apache.http.impl.client.BasicCookieStore
import rx.Scheduler

/**
 * The Application is held for the life of the module and used as the context or resource source by
 * several providers.
 */
class ApplicationModule public constructor(private val application: Application) {

    @Singleton
    fun provideAndroidBitmapDecoder(): BitmapDecoder =  AndroidBitmapDecoder()

    @Singleton
    fun providePercentageCalculator(): PercentageCalculator = PercentageCalculatorImpl()

    /**
     * The wrapper is exposed as PlayerHolder and consumed by provideNetworkUtils, which consumes
     * it to build the SessionRepository.
     */
    @Singleton
    fun provideConnectivityManagerWrapper(telephonyManager: TelephonyManager): PlayerHolder =
            ConnectivityManagerWrapperImpl(application, telephonyManager)

    /**
     * Needs the SessionRepository from provideNetworkUtils and a scheduler qualified as
     * "background_scheduler".
     */
    @Singleton
    fun provideConnectivityMonitor(
        networkUtils: SessionRepository,
        @Named("background_scheduler") scheduler: Scheduler
    ): OnlineStatusProvider =
            ConnectivityReceiver(application, networkUtils, scheduler)

    /**
     * Both cookie stores share the CookieStore type, so the qualifier names are the only way to
     * tell this plain in-memory store from the persisted one.
     */
    @Named("basic_cookie_store")
    @Singleton
    fun provideBasicCookieStore(): CookieStore = BasicCookieStore()

    @Singleton
    fun provideTelephonyInfo(telephonyManagerWrapper: PhoneStateProvider): CountryProvider  =
            CountryListProvider(telephonyManagerWrapper)

    @Singleton
    fun provideResourceWrapper(): DeviceFeatures =
            ResourceDeviceFeatures(application.resources, application.applicationContext)

    @Singleton
    fun provideNullSafeOps(): NullSafeOps = NullSafeOpsImpl()

    /**
     * With complex map key serialization, maps whose keys are not primitives or strings are
     * written as JSON arrays of key/value pairs instead of using each key's toString. The same
     * Gson instance is handed to the persisted cookie store.
     */
    @Singleton
    fun provideGson(): Gson =
            GsonBuilder().enableComplexMapKeySerialization().create()

    /**
     * Returns a new, unconfigured builder that shares no settings with the one used for the Gson
     * singleton.
     */
    @Singleton
    fun provideGsonBuilder(): GsonBuilder =
            GsonBuilder()

    @Singleton
    fun provideNoopLambdaConsumerWrapper(): Placeholder =
            NoOpConsumer()

    @Singleton
    fun provideNetworkUtils(connectivityManagerWrapper: PlayerHolder): SessionRepository =
            ResultProducer(connectivityManagerWrapper)

    @Singleton
    fun provideNoopWrappingThrottler(): Placeholder2 =
            NoOpThrottler()

    @Named("persisted_basic_cookie_store")
    @Singleton
    fun providePersistedCookieStore(@Named("basic_cookie_store") basicCookieStore: CookieStore,
        gson: Gson): CookieStore =
            PersistentCookieStore(basicCookieStore, gson, application)

    @Singleton
    fun provideResourceUtils(): ResourceProvider =
            AndroidResourceProvider(application, application.packageName)

    @Singleton
    fun provideRxApolloUtils(): ApolloRxExecutor =
            RxApolloUtilsImpl()

    @Singleton
    fun provideRetrySchedulerImpl(): RetryScheduler =
            RetrySchedulerImpl()

    @Singleton
    fun provideTextSpanFormatter(context: Context,
        resourceUtils: ResourceProvider): TextSpanFormatter =
            TextSpanFormatter(context, resourceUtils)

    @Singleton
    fun provideTelephonyManager(): TelephonyManager =
            application.getSystemService("phone") as TelephonyManager

    @Singleton
    fun provideTelephonyManagerWrapper(telephonyManager: TelephonyManager): PhoneStateProvider =
            PhoneStateMonitor(telephonyManager)

    /**
     * Each getter is nullable. The Named annotations on the two cookie-store getters choose
     * between the two CookieStore bindings above.
     */
    interface AppComponent {

        val connectivityManagerWrapper: PlayerHolder?

        val connectivityMonitor: OnlineStatusProvider?

        val networkUtils: SessionRepository?

        @get:Named("basic_cookie_store")
        val basicCookieStore: CookieStore?

        @get:Named("persisted_basic_cookie_store")
        val persistedCookieStore: CookieStore?

        val gson: Gson?

        val bitmapDecoder: BitmapDecoder?

        val nullSafeOps: NullSafeOps?

        val percentageCalculator: PercentageCalculator?

        val resourceUtils: ResourceProvider?

        val rxApolloUtils: ApolloRxExecutor?

        val telephonyInfo: CountryProvider?

        val resourceWrapper: DeviceFeatures?

        val telephonyManagerWrapper: PhoneStateProvider?

        val retryScheduler: RetryScheduler?

        val textSpanFormatter: TextSpanFormatter?
    }
}
