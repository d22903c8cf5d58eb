/*
 * Shows the completion screen content. FragmentFactory stores the meta data in the arguments
 * bundle, and ArgumentMetaDataLoader reads it back lazily on first use. Once the view exists,
 * onViewCreated paints the container background from the exercise type's colour and sets the
 * title. It then hands the exercise type to the presenter, whose start handling reads it for
 * analytics and delayed navigation. The injected ResourceProvider supplies the background
 * drawable; its members injector fills it, and getResourceUtils throws if it is read earlier.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galneno.ViewIds;
import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.BaseMvpFragment;
import rosetta.DefaultArgsMarker;
import rosetta.FragmentComponent;
import kotlin.jvm.internal.Lambda;
import rosetta.Preconditions5;
import kotlin.jvm.functions.Function0;

public final class ExtendedLearningCompletionScreenFragment extends
    BaseMvpFragment<ExtendedLearningCompletionScreenView, BaseView> implements BaseView {

    /**
     * Shared factory; newInstance delegates to it.
     */
    public static final FragmentFactory factory = new FragmentFactory(null);
    @Inject
    public ResourceProvider resourceUtils;
    /**
     * Cached after the first read, which depends on getArguments. In this class it is first read
     * from onViewCreated, so missing arguments fail there.
     */
    private final Lazy<ExtendedLearningCompletionScreenMetaData> metaDataLazy = LazyKt.lazy(
        new ArgumentMetaDataLoader());

    private ExtendedLearningCompletionScreenMetaData getMetaData() {
        return metaDataLazy.getValue();
    }

    public static final ExtendedLearningCompletionScreenFragment newInstance(
        ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData) {
        return factory.createFragment(extendedLearningCompletionScreenMetaData);
    }

    /**
     * Needs getView to be non-null, because the findViewById results are cast and used directly;
     * it is called from onViewCreated, when the view is already set.
     */
    private void populateViews() {
        ExtendedLearningCompletionScreenMetaData metaData = getMetaData();
        // The background is fetched as a drawable through ResourceProvider, using the R.color id
        // that ExerciseType.getBackgroundColor returns for the current type.
        View containerRoot = getView();
        ((ConstraintLayout) (containerRoot == null ? (View) null
            : containerRoot.findViewById(ViewIds.container))).setBackground(
            getResourceUtils().getDrawable(metaData.getExerciseType().getBackgroundColor()));
        View titleRoot = getView();
        TextView titleView = (TextView) (titleRoot == null ? (View) null
            : titleRoot.findViewById(ViewIds.title));
        // With a unit title the text becomes "unit • exercise"; e.g. unit "Unit 2" and exercise
        // "Stories" give "Unit 2 • Stories". With a null unit title the exercise title is shown
        // alone.
        String unitTitle = metaData.getUnitTitle();
        String formattedTitle;
        String titleText;
        if (unitTitle != null) {
            String format = "%s • %s";
            Object[] formatArgs = new Object[]{unitTitle, metaData.getExerciseTitle()};
            // Arrays.copyOf hands a fresh copy of the two arguments to the varargs call; the
            // resulting text is the same as passing formatArgs itself.
            formattedTitle = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(formattedTitle, "java.lang.String.format(format, *args)");
        } else {
            formattedTitle = null;
        }

        if (formattedTitle != null) {
            titleText = formattedTitle;
        } else {
            titleText = metaData.getExerciseTitle();
        }

        titleView.setText(titleText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extended_learning_completion_screen;
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
        Intrinsics.checkParameterIsNotNull(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectExtendedLearningCompletionScreen(this);
    }

    /**
     * Throws UninitializedPropertyAccessException if read before the members injector has set the
     * field.
     */
    public final ResourceProvider getResourceUtils() {
        ResourceProvider resourceUtils = this.resourceUtils;
        if (resourceUtils != null) {
            return resourceUtils;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The views are filled before the presenter receives the exercise type. Both steps go
        // through the lazily loaded meta data, so a fragment without arguments throws at the first
        // of them.
        this.populateViews();
        this.getPresenter().setExerciseType(this.getMetaData().getExerciseType());
    }

    public static final class FragmentFactory {

        private FragmentFactory() {
        }

        public FragmentFactory(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Stores the meta data under the key ArgumentMetaDataLoader reads. A fragment constructed
         * without this factory has no arguments and throws on first meta-data access.
         */
        public final ExtendedLearningCompletionScreenFragment createFragment(
            ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData) {
            Intrinsics.checkParameterIsNotNull(extendedLearningCompletionScreenMetaData,
                "extendedLearningCompletionScreenMetaData");
            ExtendedLearningCompletionScreenFragment fragment = new ExtendedLearningCompletionScreenFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_completion_screen_meta_data",
                extendedLearningCompletionScreenMetaData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Reads the meta data passed with the fragment arguments.
    private final class ArgumentMetaDataLoader extends Lambda<ExtendedLearningCompletionScreenMetaData> implements Function0<ExtendedLearningCompletionScreenMetaData> {

        ArgumentMetaDataLoader() {
            super(0);
        }

        @Override
        public final ExtendedLearningCompletionScreenMetaData invoke() {
            Bundle arguments = getArguments();
            // Null arguments and a missing entry both yield null here and lead to the exception
            // below.
            ExtendedLearningCompletionScreenMetaData metaData = arguments != null ? ((ExtendedLearningCompletionScreenMetaData) arguments.getParcelable("key_completion_screen_meta_data")) : null;
            if (metaData != null) {
                return metaData;
            } else {
                throw new ArgumentsNotPassedException("Arguments are not passed to fragment");
            }
        }
    }
}
