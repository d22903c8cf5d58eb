/*
 * Hosts the phrasebook screen. onCreate binds the views, attaches the presenter, reads an optional
 * PhrasebookViewport extra and picks between a plain fade-in and a clipped reveal; on first
 * creation it also adds the topics overview fragment. The PhrasebookView methods let the presenter
 * drive the contents fade, the exit animation, the reverse reveal and finishing without a window
 * transition. In the exit animation the fill hides toward transitionData.anchor while
 * backgroundImage scales into transitionData.contentBounds. backgroundBounds is captured only
 * after the enter transition ends, and startRevealEnter relies on it later.
 */
package com.galneno.ui.phrasebook;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.coreui.view.RevealFillView;
import com.galneno.ui.BaseBackNavigationActivity;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.FragmentTransactor;
import rosetta.TrainingPlanView;
import rosetta.TransitionHelper;

import rx.Completable;

public final class PhrasebookActivity extends BaseBackNavigationActivity implements PhrasebookView
{

    @BindView(R.id.activity_container)
    ViewGroup rootViewGroup;

    @BindView(R.id.reveal_fill_view)
    RevealFillView revealFillView;

    @BindView(R.id.phrasebook_image)
    View backgroundImage;

    @BindView(R.id.dummy_toolbar)
    View toolbar;

    @BindView(R.id.back_button_image)
    ImageView backButtonImage;

    @BindView(R.id.back_button)
    View backButton;

    @Inject
    PhrasebookPresenter presenter;

    @Inject
    LessonTransitionController lessonHelper;

    @Inject
    TransitionHelper transitionHelper;

    @Inject
    FragmentTransactor fragmentNavigator;

    @Inject
    FragmentManager fragmentManager;

    @Inject
    TrainingPlanView navigator;

    /**
     * Resolved at bind time and used as the fill color only when there is no transition data.
     */
    @BindColor(R.color.extended_learning_phrasebook)
    int phrasebookColor;

    /**
     * Set by captureBounds. It must be set before startExitAnimation runs, because scaleView reads
     * its width and height.
     */
    private Rect backgroundBounds;

    /**
     * Replaced in onCreate by the intent extra, or kept EMPTY when createIntent(context) was used.
     */
    private PhrasebookViewport transitionData = PhrasebookViewport.EMPTY;

    public static Intent createIntent(Context context)
    {
        // Stores a null extra, so onCreate keeps transitionData as EMPTY.
        return createIntent(context, null);
    }

    public static Intent createIntent(Context context, PhrasebookViewport transitionData)
    {
        Intent intent = new Intent(context, PhrasebookActivity.class);
        intent.putExtra("transition_data", transitionData);
        return intent;
    }

    /**
     * Fades the back button, its image and the toolbar from alpha 0 to 1 over 300 ms; hideContents
     * runs the reverse.
     */
    @Override
    public void showContents()
    {
        animateViews(0, 1, 300);
    }

    @Override
    public void hideContents()
    {
        animateViews(1, 0, 300);
    }

    private void showIntro()
    {
        showContents();
    }

    private void animateViews(float startAlpha, float endAlpha, long duration)
    {
        animateView(backButton, startAlpha, endAlpha, duration);
        animateView(backButtonImage, startAlpha, endAlpha, duration);
        animateView(toolbar, startAlpha, endAlpha, duration);
    }

    /**
     * Alpha is set before the view becomes visible, so the first frame uses startAlpha. Views
     * faded to 0 stay VISIBLE and are never set GONE.
     */
    private void animateView(View view, float startAlpha, float endAlpha, long duration)
    {
        view.setAlpha(startAlpha);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(endAlpha).setDuration(duration).start();
    }

    /**
     * clipped is true only on a fresh creation that has transition data. When data exists but
     * clipped is false, neither animateReveal nor showIntro runs.
     */
    private void applyTransition(boolean clipped)
    {
        // Without transition data (EMPTY) the fill color is set and the contents fade in at once;
        // otherwise the reveal runs only when clipped.
        if (PhrasebookViewport.EMPTY.equals(transitionData))
        {
            revealFillView.setBackgroundColor(phrasebookColor);
            showIntro();
        }
        else
        {
            lessonHelper.setAnimationEnabled(clipped);
            revealFillView.setForceClipCircle(false);

            if (clipped)
            {
                animateReveal();
            }
        }
    }

    /**
     * backgroundBounds is recorded before transformToRect is called, because that call takes it
     * together with transitionData.contentBounds.
     */
    private void captureBounds()
    {
        backgroundBounds = transitionHelper.getViewBounds(backgroundImage);
        transitionHelper.transformToRect(backgroundImage, transitionData.contentBounds, backgroundBounds);
    }

    /**
     * start must have a nonzero width and height, or float division yields an infinite or NaN
     * scale. For example, a start of 200x100 and an end of 100x100 give scaleX 0.5 and scaleY 1.0,
     * and the view moves to end.left, end.top over 150 ms.
     */
    private void scaleView(View view, Rect start, Rect end)
    {
        float scaleX = (float) end.width() / start.width();
        float scaleY = (float) end.height() / start.height();

        view.animate()
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(end.left)
                .y(end.top)
                .start();
    }

    /**
     * Defers captureBounds until backgroundImage's transition has ended, so the recorded bounds
     * are final.
     */
    private void animateReveal()
    {
        transitionHelper.runOnTransitionEnd(backgroundImage, this::captureBounds, true);
    }

    /**
     * Undoes scaleView. Setting x moves translationX, so translation 0 returns the view to its
     * layout position. The reset starts after 50 ms and takes 150 ms.
     */
    private void resetBackground()
    {
        backgroundImage.animate()
                .setStartDelay(50)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .translationY(0)
                .start();
    }

    /**
     * The fill hides toward the anchor over 300 ms while the image scales over 150 ms, so the
     * image reaches contentBounds first.
     */
    private void startRevealEnter()
    {
        revealFillView.setAnimationDuration(300);
        revealFillView.hide(transitionData.anchor.x, transitionData.anchor.y);
        scaleView(backgroundImage, backgroundBounds, transitionData.contentBounds);
    }

    @Override
    protected void injectComponent(AppComponent4 component)
    {
        component.injectPhrasebookActivity(this);
    }

    /**
     * The root background is cleared to transparent. The returned Completable only waits 300 ms to
     * match the reveal duration; it does not observe the animations themselves.
     */
    @Override
    public Completable startExitAnimation()
    {
        rootViewGroup.setBackgroundColor(Color.TRANSPARENT);
        startRevealEnter();
        return Completable.timer(300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void startRevealReverse()
    {
        revealFillView.setAnimationDuration(300);
        // Reveals the fill from the same anchor the exit animation hides toward, while
        // resetBackground brings the image back to its layout position.
        revealFillView.reveal(transitionData.anchor.x, transitionData.anchor.y);
        resetBackground();
    }

    @Override
    public void finishWithoutTransition()
    {
        // The presenter is told before the activity finishes. Calling overridePendingTransition(0,
        // 0) after finish() turns off the window close animation.
        presenter.finish();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void applyBackground()
    {
        rootViewGroup.setBackgroundColor(ContextCompat.getColor(this, R.color.phrasebook_background));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrasebook);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Null when the intent came from createIntent(context), which stores a null extra.
        PhrasebookViewport extra = getIntent().getParcelableExtra("transition_data");
        transitionData = extra != null ? extra : PhrasebookViewport.EMPTY;
        // On recreation savedInstanceState is non-null, so the reveal does not run again.
        applyTransition(extra != null && savedInstanceState == null);

        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
        {
            PhrasebookTopicsOverviewFragment topicsFragment = PhrasebookTopicsOverviewFragment.newInstance();
            fragmentNavigator.addFragment(fragmentManager, topicsFragment, R.id.activity_container,
                    PhrasebookTopicsOverviewFragment.TAG);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onStart and onStop are paired with onResume and onPause, so the presenter runs only
        // while the activity is in the foreground.
        presenter.onStart();
    }

    @Override
    protected void onPause()
    {
        presenter.onStop();
        super.onPause();
    }
}
