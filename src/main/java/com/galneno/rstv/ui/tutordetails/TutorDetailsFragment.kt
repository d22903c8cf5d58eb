/*
 * Shows a tutor's name, photo, location and bio, plus a horizontal list of their other videos,
 * through a presenter supplied by ActionHelper. onViewCreated gives the presenter the tutor id
 * from the fragment arguments, then wires the list and the close button. When showTutorDetails is
 * called, it hides the shimmer placeholder, reveals the content, fills the texts and image, and
 * hands the videos to the adapter. Video taps and the close button both report back to the
 * presenter.
 */
package com.galneno.rstv.ui.tutordetails

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galneno.core.ArgumentsNotPassedException
import rosetta.ActionHelper
import rosetta.LayoutIds
import rosetta.VideoListAdapter
import rosetta.VideoScreenRouter
import rosetta.StringResourceIds4
import rosetta.ViewIds
import rosetta.ViewVisibilityAnimator

class TutorDetailsFragment : ActionHelper<TutorDetailsActions, TutorDetailsView>(),
    TutorDetailsView {

    companion object {
        private val TAG: String = TutorDetailsFragment::class.java.name
        private const val KEY_TUTOR_ID = "key_tutor_id"

        fun getTutorTag() = TAG

        /**
         * Stores the id in the fragment arguments. These survive fragment recreation, and tutorId
         * reads them back lazily.
         */
        fun newInstance(
            tutorGuid: String
        ): TutorDetailsFragment {
            val fragment = TutorDetailsFragment()
            fragment.arguments = Bundle().also {
                it.putString(KEY_TUTOR_ID, tutorGuid)
            }
            return fragment
        }
    }

    override fun getLayoutId() = LayoutIds.fragment_tutor

    /**
     * Built on first access, which happens in setupOtherVideos during onViewCreated.
     */
    private val otherVideosAdapter by lazy {
        // Video selection goes through the click throttler, if one is still available
        VideoListAdapter({
            getThrottlerProvider().get()?.throttleDefault { getPresenter().onVideoSelected(it) }
        }, getImageLoader())
    }

    /**
     * Throws ArgumentsNotPassedException on first access if the fragment was created without the
     * id that newInstance puts in its arguments.
     */
    private val tutorId by lazy {
        arguments?.getString(KEY_TUTOR_ID) ?: throw ArgumentsNotPassedException.forFragment()
    }

    private val shimmerHelper = ViewVisibilityAnimator()

    override fun inject(fragmentComponent: VideoScreenRouter) {
        fragmentComponent.openTutorDetails(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().setTutorId(tutorId)
        setupOtherVideos()
        setupCloseButton()
    }

    override fun showTutorDetails(tutorDetailsViewModel: TutorDetailsViewModel) {
        // showLoading hides the shimmer container and shows the content view, both with zero
        // delay, before any field is filled.
        showLoading()

        // The label uses the full name as a raw format argument. The name field below is parsed as
        // HTML instead.
        requireView().findViewById<AppCompatTextView>(ViewIds.otherVideosLabel).text =
            getResourceUtils().getFormattedString(
                StringResourceIds4.tutor_other_videos_label,
                tutorDetailsViewModel.fullName
            )
        getImageLoader().loadImage(
            tutorDetailsViewModel.imageUri,
            requireView().findViewById<AppCompatImageView>(ViewIds.tutorImage)
        )
        // Html.fromHtml renders markup in the name, location and bio and decodes HTML entities.
        requireView().findViewById<AppCompatTextView>(ViewIds.tutorFullName).text =
            Html.fromHtml(tutorDetailsViewModel.fullName)
        requireView().findViewById<AppCompatTextView>(ViewIds.tutorLocation).text =
            Html.fromHtml(tutorDetailsViewModel.location)
        requireView().findViewById<AppCompatTextView>(ViewIds.tutorBio).text =
            Html.fromHtml(tutorDetailsViewModel.bio)
        otherVideosAdapter.updateVideos(tutorDetailsViewModel.videos)
    }

    private fun showLoading() {
        shimmerHelper.hide(requireView().findViewById(ViewIds.shimmerViewContainer), 0L, null)
        // The shimmer animation is stopped from the lambda handed to show, not before the content
        // is shown.
        shimmerHelper.show(requireView().findViewById(ViewIds.tutorContent), 0L) {
            stopShimmer()
        }
    }

    private fun setupOtherVideos() {
        // A horizontal, non-reversed layout, so the other videos scroll sideways in list order.
        requireView().findViewById<RecyclerView>(ViewIds.otherVideos).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.otherVideos).adapter = otherVideosAdapter
    }

    private fun setupCloseButton() {
        requireView().findViewById<ImageView>(ViewIds.closeScreenButton).setOnClickListener {
            getPresenter().onBackPressed()
        }
    }

    /**
     * Each step checks the layout's current state first, so a repeated call only stops or hides
     * shimmer that is still running or visible.
     */
    private fun stopShimmer() {
        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerViewContainer).isShimmerStarted()) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerViewContainer).stopShimmer()
        }
        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerViewContainer).isShimmerVisible()) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerViewContainer).hideShimmer()
        }
    }
}
