/*
 * Fragment that inflates one layout and forwards its lifecycle and clicks to an injected
 * presenter. initPresenter fills the three @Inject fields, and onViewCreated attaches the fragment
 * to the presenter before wiring the close, free and paid views. onResume and onPause drive the
 * presenter's onStart and onStop, and setListener copies a view model's image and two texts into
 * the views. The three getters throw while their field is null, so injection has to happen before
 * any of them runs.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Inject;

public final class VanishingFreeTrialFragment extends LegacyAnalyticsBase implements
    ListenerAware {

  /**
   * Left non-private and non-final so the injector can assign it after construction; read it
   * through getPresenter, which rejects null.
   */
  @Inject
  public VanishingFreeTrialPresenter presenter;

  @Inject
  public ResourceProvider resourceUtils;

  @Inject
  public TextSpanFormatter stringUtils;

  @Override
  protected void initPresenter(final FragmentComponent fragmentComponent) {
    Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");

    fragmentComponent.injectVanishingFreeTrialFragment(this);
  }

  public final VanishingFreeTrialPresenter getPresenter() {
    final VanishingFreeTrialPresenter presenter = this.presenter;
    if (presenter == null) {
      // Always throws UninitializedPropertyAccessException; the throw null after it only ends this
      // branch so the non-void method compiles.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    return presenter;
  }

  public final ResourceProvider getResourceUtils() {
    final ResourceProvider resourceProvider = resourceUtils;
    if (resourceProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
      throw null;
    }
    return resourceProvider;
  }

  public final TextSpanFormatter getStringUtils() {
    final TextSpanFormatter textSpanFormatter = stringUtils;
    if (textSpanFormatter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
      throw null;
    }
    return textSpanFormatter;
  }

  @Override
  public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
      final Bundle bundle) {
    // Only the inflater is checked; the container and saved state may be null.
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself; the container only supplies layout parameters.
    return layoutInflater.inflate(R.layout.fragment_vanishing_free_trial, viewGroup, false);
  }

  @Override
  public void onPause() {
    // The presenter stops before the fragment pauses and, in onResume, starts only after it
    // resumes, so it runs only while the fragment is resumed.
    getPresenter().onStop();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    getPresenter().onStart();
  }

  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);

    // Attaching before binding means the presenter already holds this view when the first click
    // arrives.
    getPresenter().attachView(this);
    bindClickListeners();
  }

  /**
   * Looks up each of the three views from getView(), which is already set when onViewCreated runs;
   * a view missing from the layout is left without a listener instead of failing.
   */
  private void bindClickListeners() {
    final VanishingFreeTrialFragment fragment = this;
    View freeOption;
    ImageView close;
    View paidOption;
    View closeRoot = getView();
    if (closeRoot == null) {
      close = null;
    } else {
      close = (ImageView) closeRoot.findViewById(ViewIds.closeButton);
    }
    if (close != null) {
      // Each lambda passes the captured fragment to a static handler, which ignores the clicked
      // view.
      close.setOnClickListener(clicked -> onCloseClicked(fragment, clicked));
    }
    View freeRoot = getView();
    if (freeRoot == null) {
      freeOption = null;
    } else {
      freeOption = freeRoot.findViewById(ViewIds.freeOption);
    }
    if (freeOption != null) {
      freeOption.setOnClickListener(clicked -> onFreeOptionClicked(fragment, clicked));
    }
    View paidRoot = getView();
    if (paidRoot == null) {
      paidOption = null;
    } else {
      paidOption = paidRoot.findViewById(ViewIds.paidOption);
    }
    if (paidOption != null) {
      paidOption.setOnClickListener(clicked -> onPaidOptionClicked(fragment, clicked));
    }
  }

  /**
   * Fills the language image and the two option texts. Every lookup skips its item when the root
   * or view is missing, but a found bullet or title view that is not an AppCompatTextView fails
   * the cast.
   */
  @Override
  public void setListener(final VanishingFreeTrialViewModel vanishingFreeTrialViewModel) {
    Intrinsics.checkNotNullParameter(vanishingFreeTrialViewModel, "vanishingFreeTrialViewModel");

    final View imageRoot = getView();
    final ImageView languageImage = imageRoot == null ? null : (ImageView) imageRoot.findViewById(
        ViewIds.languageImage);
    if (languageImage != null) {
      languageImage.setImageResource(vanishingFreeTrialViewModel.getLanguageImage());
    }
    final View freeRoot = getView();
    final View freeOption = freeRoot == null ? null : freeRoot.findViewById(ViewIds.freeOption);
    // The bullet text is searched only inside the free option and the title only inside the paid
    // option, so matching ids elsewhere in the layout are not found.
    final TextView freeOptionBulletText1 = freeOption == null ? null : (AppCompatTextView) freeOption.findViewById(
        ViewIds.vanishingFreeTrialFreeOptionBulletText1);
    if (freeOptionBulletText1 != null) {
      // The string resource is formatted with the fixed number 30.
      freeOptionBulletText1.setText(getResourceUtils().getFormattedString(
          R.string.vanishing_free_trial_first_bullet_d_mins, 30));
    }
    final View paidRoot = getView();
    final View fullOption = paidRoot == null ? null : paidRoot.findViewById(ViewIds.paidOption);
    final TextView fullOptionTitle = fullOption == null ? null : (AppCompatTextView) fullOption.findViewById(
        ViewIds.vanishingFreeTrialFullOptionTitle);
    if (fullOptionTitle != null) {
      fullOptionTitle.setText(getStringUtils().formatWithParams(
          R.string.vanishing_free_trial_full_option_title, R.font.effra_bold,
          R.font.effra_light));
    }
  }

  public static final String TAG = "VanishingFreeTrialFragment";

  private static final void onCloseClicked(final VanishingFreeTrialFragment fragment, final View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    fragment.getPresenter().onCloseButtonClicked();
  }

  private static final void onFreeOptionClicked(final VanishingFreeTrialFragment fragment, final View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    fragment.getPresenter().onFreeOptionClicked();
  }

  private static final void onPaidOptionClicked(final VanishingFreeTrialFragment fragment, final View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    fragment.getPresenter().onPaidOptionClicked();
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Returns a new fragment with no arguments bundle on every call, through the shared Companion.
   */
  public static final VanishingFreeTrialFragment newInstance() {
    return Companion.create();
  }

  public static final class Companion {

    private Companion() {

    }

    /**
     * The marker argument is ignored; the Companion field above creates the single instance by
     * passing null.
     */
    public Companion(DefaultArgsMarker defaultArgsMarker) {
      this();
    }

    public final VanishingFreeTrialFragment create() {
      return new VanishingFreeTrialFragment();
    }
  }
}
