/*
 * Builds the launch Intent for the speech recognition setup screen and hosts a single setup
 * fragment in R.id.root. The Intent carries two Parcelable extras, and both are read lazily.
 * Dependency injection runs before super.onCreate, and the injector is kept as the component that
 * getProgress returns. The fragment is added only on a fresh start, with both extras passed
 * through to it.
 */
package com.galneno.sre.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galneno.core.ArgumentsNotPassedException

import rosetta.EmptyMarker
import rosetta.ItemMarker
import rosetta.SpeechRecognitionSetupInjectorFactory
import rosetta.ProgressProvider

class SpeechRecognitionSetupActivity : AppCompatActivity(), ProgressProvider {

    companion object {
        /**
         * The screen configuration defaults to SpeechRecognitionScreenConfiguration.getDefault(),
         * so callers must supply only the context and the user data. Both values are stored under
         * the private keys below.
         */
        fun createIntent(context: Context,
                         configurationCompleteUserData: EmptyMarker,
                         screenConfiguration: SpeechRecognitionScreenConfiguration = SpeechRecognitionScreenConfiguration.getDefault()
        ): Intent {
            val intent = Intent(context, SpeechRecognitionSetupActivity::class.java)
            intent.putExtra(EXTRA_SPEECH_RECOGNITION_OBJECT, configurationCompleteUserData)
            intent.putExtra(EXTRA_SCREEN_CONFIG, screenConfiguration)
            return intent
        }

        private val EXTRA_SPEECH_RECOGNITION_OBJECT = "speech_recognition_object"
        private val EXTRA_SCREEN_CONFIG = "screen_config"
    }

    /**
     * The lazy value is first read in showSetupFragment. A missing extra therefore throws
     * ArgumentsNotPassedException's activity exception at that point, not when the activity is
     * created. The same holds for screenConfig.
     */
    private val speechRecognitionObject by lazy {
        (intent.getParcelableExtra<EmptyMarker?>(EXTRA_SPEECH_RECOGNITION_OBJECT)
                ?: throw ArgumentsNotPassedException.getActivityException())
    }

    private val screenConfig by lazy {
        (intent.getParcelableExtra<SpeechRecognitionScreenConfiguration?>(EXTRA_SCREEN_CONFIG)
                ?: throw ArgumentsNotPassedException.getActivityException())
    }

    private var component: ItemMarker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the injected members and component are in place
        // before the framework restores saved fragments during super.onCreate.
        initDependencies()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)

        // On recreation the fragment manager restores the existing fragment itself. Adding it here
        // only on a fresh start avoids replacing the restored instance.
        if (savedInstanceState == null) {
            showSetupFragment()
        }
    }

    private fun initDependencies() {
        val injector = (application as SpeechRecognitionSetupInjectorFactory)
                .createForActivity(this)
        injector.inject(this)
        // Throws ClassCastException if the injector does not implement ItemMarker.
        this.component = injector as ItemMarker
    }

    /**
     * This returns null if called before initDependencies has run.
     */
    override fun getProgress(): ItemMarker? {
        return this.component
    }

    private fun showSetupFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.root, SpeechRecognitionSetupFragment.newInstance(speechRecognitionObject, screenConfig))
                .commit()
    }
}
