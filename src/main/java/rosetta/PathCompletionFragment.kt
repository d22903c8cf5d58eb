/*
 * Shows the end-of-path result screen from a PurchaseRequest. newInstance stores the request in
 * the arguments bundle. onCreate injects the formatter and resource provider through the
 * application's component, and onViewCreated reads the request back and fills the inflated layout.
 * Two flags decide what is shown: pass status, from comparing score with scoreThreshold, and
 * perfect status, a score of 1.0 or more. These flags pick the icon, colors and texts. Injection
 * has to come first, because the lazy colors read resourceUtils.
 */
package rosetta

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galneno.core.utils.ResourceProvider
import com.galneno.core.utils.TextSpanFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.path_player_end_of_path_dialog.*

class PathCompletionFragment : Fragment() {
  @Inject
  lateinit var stringUtils: TextSpanFormatter

  @Inject
  lateinit var resourceUtils: ResourceProvider

  // Each color is resolved on first use, which is after injection in onCreate. Reading one before
  // injection throws, because the lateinit resourceUtils is still unset.
  private val successColor: Int by lazy {
      resourceUtils.getColor(R.color.path_completion_success)
  }

  private val failureColor: Int by lazy {
      resourceUtils.getColor(R.color.path_completion_failure)
  }

  private val charcoalGreyColor: Int by lazy {
      resourceUtils.getColor(R.color.charcoal_grey)
  }

  // A null activity, or an application that is not a FragmentComponentProvider, makes this cast
  // throw.
  private val playerComponents by lazy {
    (activity?.application as FragmentComponentProvider).getComponent(this)
  }

  // Reads the arguments bundle again on every access. Without arguments it falls back to
  // PurchaseRequest.getEmpty().
  private val pathCompletion: PurchaseRequest
    get() {
      val pathCompletionData = arguments?.getParcelable<PurchaseRequest>(ARG_PATH_COMPLETION_INFO)
      return pathCompletionData?: PurchaseRequest.getEmpty()
    } 

  private fun injectDependencies() {
    playerComponents.inject(this)
  }

  private fun populateView() {
    // The local copy makes the getter and the bundle lookup run only once.
    val pathCompletion = pathCompletion
    val color = ContextCompat.getColor(requireContext(), pathCompletion.colorResourceId)
    val drawable = completedFrame.background
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    setLessonNumberAndUnit(pathCompletion.lessonIndex, pathCompletion.unitName)

    // Example: score 0.75 with threshold 0.8 gives not passed and not perfect. Score 1.0 with
    // threshold 0.8 gives passed and perfect.
    val isPassed = pathCompletion.score >= pathCompletion.scoreThreshold
    val isPerfect = pathCompletion.score >= 1.0

    setCheckmarkImage(isPassed, isPerfect)
    setCompletedFrameColor(isPassed)
    setNotPassedText(isPassed, pathCompletion.scoreThreshold)
    setCompletionStatusText(isPassed, isPerfect)
    setLessonNameText(pathCompletion.score, pathCompletion.pathName, isPassed)
  }

  private fun buildLessonNameText(
    score: Double,
    pathName: String,
    isPassed: Boolean
  ): SpannableString {
    val scoreColor = if (isPassed) successColor else failureColor
    // Truncates toward zero, so 0.876 displays as 87.
    val scorePercent = (score * 100).toInt()
    val pathNameText = getString(R.string.s_colon_space, pathName)
    val percentScoreText =
      stringUtils.formatBoldRegular(
        R.string.d_percentage_bold,
        scorePercent.toString()
      )
    // Colors are applied by character offsets into the combined text. The path-name prefix gets
    // charcoal grey, and the remaining percent part gets the pass or fail color.
    val combinedString = SpannableString(TextUtils.concat(pathNameText, percentScoreText))

    stringUtils.setForegroundColor(
      combinedString,
      0,
      pathNameText.length,
      charcoalGreyColor
    )
    stringUtils.setForegroundColor(
      combinedString,
      pathNameText.length,
      combinedString.length,
      scoreColor
    )
    return combinedString
  }

  private fun buildNotPassedText(scoreThreshold: Double): SpannableString {
    // Truncated like the score, so a threshold of 0.805 shows as 80.
    val equalityThreshold = (scoreThreshold * 100).toInt().toString()
    return stringUtils
      .formatBoldRegular(
        R.string.lesson_details_you_need_percent_to_pass,
        equalityThreshold
      )
  }

  private fun setCheckmarkImage(isPassed: Boolean, isPerfect: Boolean) {
    with(checkmark) {
      // Failure is checked first, so the not-passed icon wins even when isPerfect is true.
      when {
        !isPassed -> setImageResource(R.drawable.ic_not_passed_path_player_solid)
        isPerfect -> setImageResource(R.drawable.ic_perfect_path_player_solid)
        else -> setImageResource(R.drawable.ic_check_path_player_solid)
      }
    }
  }

  private fun setCompletedFrameColor(isPassed: Boolean) {
    completedFrame
      .background
      .setColorFilter(
        if (isPassed) successColor else failureColor,
        PorterDuff.Mode.SRC_ATOP
      )
  }

  private fun setCompletionStatusText(isPassed: Boolean, isPerfect: Boolean) {
    // Perfect is checked before passed, so a perfect score shows the perfect text.
    val completionStatusTextId: Int = when {
      isPerfect -> R.string.lesson_details_perfect
      isPassed -> R.string.path_player_overview_completed
      else -> R.string._training_plan_complete_not_passed
    }

    completionStatusText.setText(completionStatusTextId)
  }

  private fun setLessonNameText(score: Double, pathName: String, isPassed: Boolean) {
    lessonName.text = buildLessonNameText(score, pathName, isPassed)
  }

  private fun setNotPassedText(isPassed: Boolean, scoreThreshold: Double) {
    with(notPassedText) {
      if (!isPassed) {
        text = buildNotPassedText(scoreThreshold)
      } else {
        // INVISIBLE hides the hint but keeps its space in the layout.
        visibility = View.INVISIBLE
      }
    }
  }

  private fun setLessonNumberAndUnit(lessonNumber: Int, unitName: String) {
      // Displays lessonNumber + 1, so an index of 0 shows as lesson 1.
      this.lessonNumber.text =
          getString(R.string.path_player_end_of_path_lesson_number_text,
              lessonNumber + 1)
    this.unitName.text = unitName
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before onViewCreated, so the injected fields are set by the time populateView uses
    // them.
    injectDependencies()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(
      R.layout.path_player_end_of_path_dialog,
      container,
      false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    populateView()
  }

  companion object {
    private const val ARG_PATH_COMPLETION_INFO = "end_of_path_data"

    fun newInstance(
      pathCompletion: PurchaseRequest
    ): PathCompletionFragment {
      val args = Bundle()
      args.putParcelable(ARG_PATH_COMPLETION_INFO, pathCompletion)
      // Passing the request through arguments lets the framework restore it when the fragment is
      // recreated.
      return PathCompletionFragment().apply { arguments = args }
    }
  }
}
