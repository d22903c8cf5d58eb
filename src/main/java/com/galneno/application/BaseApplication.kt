/*
 * Gives activities and fragments their dependency components from the Application object by
 * implementing a set of injector and factory interfaces. Each factory method first resolves a
 * session-level component through the fallback helper. It then builds one of three kinds: a
 * ComponentFactory4 product with no Android owner, an AppComponent4 bound to an activity, or a
 * FragmentComponent bound to a fragment. The two protected fields are the only state, and every
 * method reads them. Components built before and after a user session is assigned therefore hang
 * off different parents.
 */
package com.galneno.application

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import rosetta.AppComponent3
import rosetta.AppComponent4
import rosetta.BottomNavigationBinder
import rosetta.BottomNavigationBinderFactory
import rosetta.ComponentFactory4
import rosetta.ConversationPracticeInjectorFactory
import rosetta.ConversationPracticeInjector
import rosetta.FragmentComponent
import rosetta.FragmentComponentProvider
import rosetta.FragmentScreenFactory
import rosetta.PlayerOverviewActivityDependencyInjector
import rosetta.PlayerOverviewFragmentInjector
import rosetta.PlayerOverviewInjectorProvider
import rosetta.SpeechRecognitionSetupInjectorFactory
import rosetta.PresenterProvider2
import rosetta.RsTvActivityInjector
import rosetta.ScreenComponentFactory
import rosetta.ScreenListener
import rosetta.ShapeDataSource
import rosetta.SpeechRecognitionSetupInjector
import rosetta.TranslationPopupContract
import rosetta.VideoScreenRouter

abstract class BaseApplication : Application(),
    ShapeDataSource,
    PresenterProvider2,
    ConversationPracticeInjectorFactory,
    FragmentComponentProvider,
    PlayerOverviewInjectorProvider,
    ScreenComponentFactory,
    SpeechRecognitionSetupInjectorFactory,
    BottomNavigationBinderFactory,
    FragmentScreenFactory {

    /**
     * Exposed as a plain Java field with no accessors, so Java subclasses can assign it directly;
     * it is the parent passed to the anonymous initializer.
     */
    @JvmField
    protected var applicationComponent: ApplicationComponent? = null

    /**
     * While this stays null, every factory call goes to the anonymous initializer again, because
     * nothing here caches that result.
     */
    @JvmField
    protected var authenticatedUserSessionComponent: AppComponent3? = null

    // Falls back to a component for an anonymous user while no user session exists.
    private fun getAuthenticatedUserSessionComponentOrAnonymousOne(): AppComponent3 =
        authenticatedUserSessionComponent
            ?: AppComponent3.Initializer.initForAnonymousUser(applicationComponent)

    /**
     * This and getShapeData take no activity or fragment, so they build their component from the
     * session-level parent alone.
     */
    override fun createSession(context: Context): BottomNavigationBinder =
        ComponentFactory4.Factory.create(getAuthenticatedUserSessionComponentOrAnonymousOne())

    /**
     * The same AppComponent4 factory serves several activity interfaces; where no cast appears,
     * the created type must already satisfy the declared return type.
     */
    override fun createActivityComponent(activity: AppCompatActivity): RsTvActivityInjector =
        AppComponent4.Factory.create(activity, getAuthenticatedUserSessionComponentOrAnonymousOne())

    /**
     * Several fragment methods below build the same FragmentComponent and differ only in which
     * interface they hand back.
     */
    override fun getComponent(fragment: Fragment): FragmentComponent =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

    /**
     * The explicit cast throws ClassCastException at runtime if the created component does not
     * implement ConversationPracticeInjector.
     */
    override fun createComponent(activity: AppCompatActivity): ConversationPracticeInjector =
        AppComponent4.Factory.create(activity, getAuthenticatedUserSessionComponentOrAnonymousOne()) as ConversationPracticeInjector

    override fun createForActivity(activity: AppCompatActivity): SpeechRecognitionSetupInjector =
        AppComponent4.Factory.create(activity, getAuthenticatedUserSessionComponentOrAnonymousOne())

    override fun createForFragment(fragment: Fragment): ScreenListener =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

    override fun createPlayerOverviewFragmentInjector(fragment: Fragment): PlayerOverviewFragmentInjector =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

    override fun presenterFor(fragment: Fragment): FragmentComponent =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

    override fun getShapeData(): TranslationPopupContract =
        ComponentFactory4.Factory.create(getAuthenticatedUserSessionComponentOrAnonymousOne())

    override fun createPresenter(fragment: Fragment): FragmentComponent =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

    /**
     * Like createComponent, this cast fails at runtime rather than compile time if the type does
     * not match.
     */
    override fun createPlayerOverviewActivityInjector(activity: AppCompatActivity): PlayerOverviewActivityDependencyInjector =
        AppComponent4.Factory.create(activity, getAuthenticatedUserSessionComponentOrAnonymousOne()) as PlayerOverviewActivityDependencyInjector

    override fun createFragmentComponent(fragment: Fragment): VideoScreenRouter =
        FragmentComponent.Initializer.init(fragment, getAuthenticatedUserSessionComponentOrAnonymousOne())

}
