package rosetta

import androidx.fragment.app.Fragment

class FragmentInjectorProvider(private val fragment: Fragment) :
    SessionSupplier {

    /**
     * Throws if the activity is null or is not a ProgressProvider. Returns null
     * when progress cannot create an injector.
     */
    override fun get(): Injector? =
        (fragment.activity as ProgressProvider).progress.let {
            when(it) {
                is InjectorComponent.Provider -> it.createInjector()
                else -> null
            }
        }
}
