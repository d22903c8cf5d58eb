/*
 * Lets the user pick a voice type and forwards each choice to an SreContract.Presenter, which
 * drives the screen back through the View2 callbacks. onCreate injects through the application
 * factory. onViewCreated then attaches the view, hands the argument Bundle to the presenter, sets
 * the click throttle interval, disables Next and wires the listeners. Every click passes through
 * the throttler before it changes the selection or calls the presenter. The only selection state
 * is the held RevealButton, which is mapped to a VoiceType on demand. The presenter also controls
 * the loading indicator, whether fragment transitions animate, and the close button's visibility.
 */
package com.galneno.sre.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.galneno.core.FeatureFlags
import com.galneno.core.utils.ThrottlerSupplier
import com.galneno.coreui.view.DrawableAnimationView
import com.galneno.coreui.view.RevealButton

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rosetta.EmptyMarker
import rosetta.SpeechRecognitionSetupInjectorFactory
import rosetta.TransitionHelper
import rosetta.VoiceType

import rx.functions.Action0

class SpeechRecognitionSetupFragment : Fragment(), SreContract.View2, FeatureFlags {

    companion object {
        /**
         * This is the throttle interval in milliseconds.
         */
        private const val DEFAULT_ANIMATION_DURATION = 200L
        private val KEY_SRE_CONFIG = "sre_config"
        private val KEY_SCREEN_CONFIG = "screen_config"

        /**
         * sreConfig may be null. Both values are read back from the arguments in
         * passConfigToPresenter.
         */
        @JvmStatic
        fun newInstance(sreConfig: EmptyMarker?,
                        screenConfiguration: SpeechRecognitionScreenConfiguration = SpeechRecognitionScreenConfiguration.getDefault()
        ) = SpeechRecognitionSetupFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SRE_CONFIG, sreConfig)
                putParcelable(KEY_SCREEN_CONFIG, screenConfiguration)
            }
        }

        const val TAG = "SpeechRecognitionSetupFragment_TAG"
    }

    @Inject lateinit var presenter: SreContract.Presenter
    @Inject lateinit var actionRouterProvider: ThrottlerSupplier
    @Inject lateinit var viewUtils: TransitionHelper

    /**
     * When false, onCreateAnimation swaps every transition for a zero-length animation. Only
     * setBackButtonEnabled changes it.
     */
    private var autoAnimate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    public override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            !autoAnimate -> NoDurationAnimation().also {
                it.duration = 0
            }
            else -> super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            // Inflate the layout for this fragment
            inflater.inflate(R.layout.fragment_onboarding_speech_recognition_setup, container, false)

    /**
     * The presenter is stopped before super.onPause and started after super.onResume, so it is
     * active only while the fragment is resumed.
     */
    override fun onPause() {
        presenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before openPathWithConfig, so any callbacks the presenter makes
        // while handling the config can reach this fragment.
        presenter.attachView(this)
        passConfigToPresenter()
        // Sets the click throttler's interval to DEFAULT_ANIMATION_DURATION, 200 ms.
        actionRouterProvider.get().setInterval(DEFAULT_ANIMATION_DURATION, TimeUnit.MILLISECONDS)

        (requireView().findViewById<View>(R.id.next_button) as AppCompatButton).isEnabled = false

        setupClickListeners()
    }

    private fun passConfigToPresenter() {
        // The screen config is asserted non-null, so missing arguments or a missing key throw a
        // NullPointerException here. The sre config is passed on even when it is null.
        presenter.openPathWithConfig(arguments?.getParcelable(KEY_SRE_CONFIG),
                arguments?.getParcelable<SpeechRecognitionScreenConfiguration>(KEY_SCREEN_CONFIG)!!)
    }

    /**
     * This is null until the user taps a voice or showVoiceType sets it.
     */
    private var selectedVoiceButton: RevealButton? = null

    /**
     * The getter compares the held button with the female, male and child buttons, in that order.
     * A button that matches none of them yields INDEPENDENT.
     */
    private val selectedVoiceType: VoiceType
        get() {
            val v = selectedVoiceButton
            return when (v) {
                view?.findViewById<View>(R.id.female_voice_button) -> VoiceType.ADULT_FEMALE
                view?.findViewById<View>(R.id.male_voice_button) -> VoiceType.ADULT_MALE
                view?.findViewById<View>(R.id.child_voice_button) -> VoiceType.CHILD
                else -> VoiceType.INDEPENDENT
            }
        }

    /**
     * Next is enabled on every call, even for a repeat tap. Tapping the same button again returns
     * early, with no new reveal and no presenter update. For example, tapping female and then male
     * hides female, reveals male and calls setVoiceType(ADULT_MALE).
     */
    private fun selectVoiceButton(v: RevealButton?) {
        (view!!.findViewById<View>(R.id.next_button) as AppCompatButton).isEnabled = true
        if (selectedVoiceButton != null) {
            if (selectedVoiceButton == v) {
                return
            } else {
                selectedVoiceButton?.hide()
            }
        }
        selectedVoiceButton = v
        // Revealed from where the button was touched.
        selectedVoiceButton?.let { RevealButton.revealWithDefaults(it, 0f, 0f, 3, null) }
        // This runs after the assignment, so selectedVoiceType already reflects the newly chosen
        // button.
        presenter.setVoiceType(selectedVoiceType)
    }

    private fun injectDependencies() {
        (requireActivity().application as SpeechRecognitionSetupInjectorFactory)
                .createForFragment(this)
                .onScreenChanged(this)
    }

    private fun setupClickListeners() {
        requireView().findViewById<View>(R.id.female_voice_button).setOnClickListener { this.onFemaleVoiceClicked(it) }
        requireView().findViewById<View>(R.id.male_voice_button).setOnClickListener { this.onMaleVoiceClicked(it) }
        requireView().findViewById<View>(R.id.child_voice_button).setOnClickListener { this.onChildVoiceClicked(it) }
        requireView().findViewById<View>(R.id.close_button).setOnClickListener { this.onCloseClicked(it) }
        requireView().findViewById<View>(R.id.next_button).setOnClickListener { this.onNextClicked(it) }
    }

    private fun onFemaleVoiceClicked(view: View) {
        // Each handler, close and next included, defers its action to the throttler whose interval
        // onViewCreated set.
        actionRouterProvider.get().throttleDefault { selectFemaleVoice() }
    }

    private fun selectFemaleVoice() {
        selectVoiceButton(view?.findViewById(R.id.female_voice_button))
    }

    private fun onMaleVoiceClicked(view: View) {
        actionRouterProvider.get().throttleDefault { selectMaleVoice() }
    }

    private fun selectMaleVoice() {
        selectVoiceButton(view?.findViewById(R.id.male_voice_button))
    }

    private fun onChildVoiceClicked(view: View) {
        actionRouterProvider.get().throttleDefault { selectChildVoice() }
    }

    private fun selectChildVoice() {
        selectVoiceButton(view?.findViewById(R.id.child_voice_button))
    }

    private fun onCloseClicked(view: View) {
        actionRouterProvider.get().throttleDefault { closeScreen() }
    }

    private fun closeScreen() {
        presenter.onBackClicked()
    }

    private fun onNextClicked(view: View) {
        actionRouterProvider.get().throttleDefault { goNext() }
    }

    private fun goNext() {
        // This sends whichever type the held button maps to at the moment of the tap.
        presenter.onVoiceTypeSelected(selectedVoiceType)
    }

    /**
     * showRecordingStopped shows the loading indicator, and showPathReady hides it. Both assume
     * the view exists.
     */
    override fun showRecordingStopped() {
        (view!!.findViewById<View>(R.id.loading_indicator) as DrawableAnimationView).visibility = View.VISIBLE
    }

    override fun showPathReady() {
        (view!!.findViewById<View>(R.id.loading_indicator) as DrawableAnimationView).visibility = View.GONE
    }

    /**
     * This method and onBackPressed both forward to presenter.onBackClicked and always return
     * true.
     */
    override fun isEnabled(): Boolean {
        presenter.onBackClicked()
        return true
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        return true
    }

    /**
     * This sets the selection without hiding the previous button or notifying the presenter. All
     * three cases wait for the child button's transition to end and then call resetNextButton. Any
     * other type leaves everything unchanged.
     */
    override fun showVoiceType(voiceType: VoiceType) {
        when (voiceType) {
            VoiceType.ADULT_FEMALE -> {
                selectedVoiceButton = view?.findViewById(R.id.female_voice_button)
                viewUtils.runOnTransitionEnd(view?.findViewById(R.id.child_voice_button), { resetNextButton() }, false)
            }
            VoiceType.ADULT_MALE -> {
                selectedVoiceButton = view?.findViewById(R.id.male_voice_button)
                viewUtils.runOnTransitionEnd(view?.findViewById(R.id.child_voice_button), { resetNextButton() }, false)
            }
            VoiceType.CHILD -> {
                selectedVoiceButton = view?.findViewById(R.id.child_voice_button)
                viewUtils.runOnTransitionEnd(view?.findViewById(R.id.child_voice_button), { resetNextButton() }, false)
            }
            else -> {
            }
        }
    }

    /**
     * This reveals the held button, if any, from 0f, 0f, then enables Next.
     */
    private fun resetNextButton() {
        selectedVoiceButton?.reveal(0f, 0f)
        (view!!.findViewById<View>(R.id.next_button) as AppCompatButton).isEnabled = true
    }

    override fun showText(title: String, message: String) {

    }

    override fun showDialog(title: String, message: String, onDismissAction: Action0) {

    }

    /**
     * autoAnimate is read only in onCreateAnimation, so the change affects only transitions
     * created after this call.
     */
    override fun setBackButtonEnabled(enabled: Boolean) {
        autoAnimate = enabled
    }

    // Empty custom animation returned with zero duration to skip the fragment transition
    class NoDurationAnimation : Animation()

    /**
     * INVISIBLE keeps the button's layout space, unlike GONE. Clickability is set along with
     * visibility, so a hidden button also stops taking clicks.
     */
    override fun setVoiceTypeSwitchEnabled(enabled: Boolean) {
        val closeButton = view!!.findViewById<View>(R.id.close_button)
        closeButton.visibility =  when (enabled) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
        closeButton.isClickable = enabled
    }
}
