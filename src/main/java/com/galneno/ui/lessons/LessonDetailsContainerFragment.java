/*
 * Shows one unit's lessons as swipeable pages with a "current of total" label and a unit title,
 * driven by the injected presenter. The unit, path index, chunk index and course are stored in the
 * fragment's arguments. Each onResume reads them back and asks the presenter for lesson details,
 * and the presenter answers through showTitle and showUnits. showUnits either shows a cancel
 * dialog for an empty list or builds the pager, selects the page matching the stored path and
 * chunk index, and attaches a page listener. Each page change pushes the lesson's colours to the
 * hosting LessonsActivity and tells the presenter which lesson and chunk are now current.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.lessondetails.LessonDetailsPageTransformer;
import com.galneno.ui.lessondetails.LessonDetailsPagerAdapter;

import java.util.List;

import javax.inject.Inject;

import rosetta.ActivityRouter;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.FragmentNavigator;
import rosetta.LegacyAnalyticsBase;
import rosetta.LessonPathViewModel;
import rosetta.Optional3;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TrainingPlanView;
import rosetta.TransitionHelper;

public final class LessonDetailsContainerFragment extends LegacyAnalyticsBase
        implements LessonPathView {

    public static final String TAG = LessonDetailsContainerFragment.class.getSimpleName();

    @Inject
    LessonsView presenter;
    @Inject
    TextSpanFormatter titleFormatter;
    @Inject
    ThrottlerSupplier navigatorProvider;
    @Inject
    TransitionHelper viewPagerHelper;
    @Inject
    FragmentNavigator fragmentInjector;
    @Inject
    ResourceProvider stringProvider;
    @Inject
    ActivityRouter navigationHelper;
    @Inject
    DialogFactory2 connectionChecker;
    @BindDimen(R.dimen.lesson_details_page_margin)
    int pageMargin;
    @BindView(R.id.unit_title)
    TextView unitTitleView;
    @BindView(R.id.current_lesson_number_text)
    TextView currentLessonNumberView;
    @BindView(R.id.root)
    View rootView;
    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * Kept so setUpPager can remove the previous listener before adding a new one; without that,
     * repeated showUnits calls would stack listeners and each page change would notify the
     * presenter several times.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private LessonDetailsPagerAdapter pagerAdapter;

    /**
     * Packs the arguments that requestLessonDetails reads back on every resume: the unit id comes
     * from unitProgress.level, the course id from unitProgress.title, and the lock flag is stored
     * as false.
     */
    public static LessonDetailsContainerFragment newInstance(
            LevelTitle unitProgress, int position, int chunkPosition, boolean checkStarted) {
        final LessonDetailsContainerFragment fragment = new LessonDetailsContainerFragment();

        final Bundle arguments = new Bundle();
        arguments.putString("unit_id", unitProgress.level);
        arguments.putInt("path_index", position);
        arguments.putInt("chunk_index", chunkPosition);
        arguments.putString("course_id", unitProgress.title);
        arguments.putBoolean("is_unit_locked", false);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Turns a zero-based pager index into the number shown to the user; for example, index 0
     * becomes 1.
     */
    private int toOneBasedIndex(int indexToTransform) {
        return indexToTransform + 1;
    }

    private void setUpPager(final List<LessonPathViewModel> lessons, int position, int chunkPosition) {
        pagerAdapter = new LessonDetailsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setLessons(lessons);

        viewPager.destroyDrawingCache();
        viewPager.setAdapter(pagerAdapter);
        // Linear search for the first lesson whose order and chunkIndex both match; for example,
        // with position 2 and chunkPosition 1, a lesson with order 2 and chunkIndex 0 is skipped.
        // If nothing matches, the current item stays where setAdapter left it.
        for (int i = 0; i < lessons.size(); i++) {
            if (lessons.get(i).order == position && lessons.get(i).chunkIndex == chunkPosition) {
                viewPager.setCurrentItem(i);
                break;
            }
        }

        // Passes the pager, a condition that is true only when the adapter exists, has items and
        // reports a destroyed item, and an action that does nothing.
        viewPagerHelper.resetPagerOnDraw(
                viewPager, () -> pagerAdapter != null && pagerAdapter.getCount() > 0 && pagerAdapter
                        .isItemDestroyed(), (rx.functions.Action0) () -> {
                });

        viewPager.removeOnPageChangeListener(pageChangeListener);

        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                updateActivityColor(lessons.get(viewPager.getCurrentItem()));
                // The label shows the selected index plus one over the adapter's count; for
                // example, selecting index 3 of 10 pages shows 4 and 10.
                showProgressLabel(toOneBasedIndex(position), viewPager.getAdapter().getCount());

                // The presenter gets the raw zero-based index, then the chunk index of the lesson
                // now current.
                presenter.showCurrentLesson(position);
                presenter.showLessonProgress(lessons.get(viewPager.getCurrentItem()).chunkIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // setCurrentItem ran before this listener was added, so no callback covers the initial
        // page; its colour is applied here directly.
        updateActivityColor(lessons.get(viewPager.getCurrentItem()));
    }

    /**
     * Requires the arguments bundle written by newInstance. It runs on every resume, so the
     * presenter re-fetches the details each time the fragment returns to the foreground.
     */
    private void requestLessonDetails() {
        final Bundle arguments = getArguments();
        final String unitId = arguments.getString("unit_id");
        final int position = arguments.getInt("path_index");
        final int chunkPosition = arguments.getInt("chunk_index");
        final String courseId = arguments.getString("course_id");
        arguments.getBoolean("is_unit_locked", true);
        presenter.showLessonDetails(unitId, position, chunkPosition, courseId, false);
    }

    /**
     * Resolves the lesson's colour resource to a colour and hands it, with parentColor, to the
     * host's showUnitProgress; the cast requires the host activity to be a LessonsActivity.
     */
    private void updateActivityColor(LessonPathViewModel lessonData) {
        int color = stringProvider.getColor(lessonData.colorRes);
        Optional3.of(getActivity())
                .ifPresent(activity -> ((LessonsActivity) activity).showUnitProgress(color, lessonData.parentColor));
    }

    /**
     * Fills the progress string resource with the two numbers and bolds its first word; for
     * example, progress 4 and max 10 go into the resource's placeholders in that order.
     */
    private void showProgressLabel(int progress, int maxProgress) {
        final SpannableString
                progressLabel =
                TextSpanFormatter.boldFirstWord(
                        stringProvider.getFormattedString(
                                R.string._pathdetails_progress_label, progress, maxProgress));
        currentLessonNumberView.setText(progressLabel);
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void showTitle(String unitTitle) {
        unitTitleView.setText(titleFormatter.boldAfterChar(unitTitle, ':', getContext()));
    }

    @Override
    public void showUnits(List<LessonPathViewModel> lessonData, int position, int chunkPosition) {
        // An empty list gets a cancel dialog whose action subscribes the router with
        // TrainingPlanView::dismiss, and no pager is built.
        if (lessonData.isEmpty()) {
            connectionChecker.showCancelDialog(
                    requireContext(), () -> navigationHelper.subscribe(TrainingPlanView::dismiss));
        } else {
            // For example, position 0 in a list of 5 lessons gives the label 1 and 5. The label is
            // set before the pager is built, from the requested position rather than the matched
            // page.
            showProgressLabel(toOneBasedIndex(position), lessonData.size());
            setUpPager(lessonData, position, chunkPosition);
        }
    }

    @OnClick(R.id.back_button_lesson_details_fragment)
    public void onBackButtonClicked() {
        // The press goes through the throttler obtained from navigatorProvider before the
        // presenter shows the completion.
        navigatorProvider.get().throttleDefault(presenter::showCompletion);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View fragmentRoot = inflater.inflate(
                R.layout.fragment_lesson_details_container, container, false);
        bindButterKnife(this, fragmentRoot);

        // A fresh start begins with the root fully transparent; after a restore it is shown at
        // full opacity.
        rootView.setAlpha(savedInstanceState == null ? 0.0f : 1.0f);

        return fragmentRoot;
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the superclass pause, mirroring onResume, where it
        // starts only after the details have been requested.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestLessonDetails();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the fragment and attaches it as the presenter's view before any onResume
        // request, so showTitle and showUnits have a view to reach.
        fragmentInjector.showFragment(this);
        presenter.attachView(this);

        viewPager.setPageMargin(pageMargin);
        // Drawing order is not reversed, and layer type 0 is View.LAYER_TYPE_NONE, so no hardware
        // layer is used while pages transform.
        viewPager.setPageTransformer(false, new LessonDetailsPageTransformer(viewPager), 0);

        OverScrollDecoratorHelper.setUpOverScroll(viewPager);
    }
}
