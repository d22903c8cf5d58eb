/*
 * Fragment for a feedback screen. It is created with a feedback text in its arguments and shows
 * that text in an editable input. Close calls the presenter's closeFeedback, and Done sends the
 * input's current text through sendFeedback. Each click is handed to the throttler's
 * throttleDefault, and the click does nothing when the provider returns no throttler.
 * ArgumentSupplier reads the argument lazily and throws ArgumentsNotPassedException when it is
 * missing. The fragment is injected through VideoScreenRouter.openFeedback.
 */
package com.galneno.rstv.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.core.utils.Throttler;

import kotlin.Lazy;
import kotlin.LazyKt;
import rosetta.ActionHelper;
import rosetta.DefaultArgsMarker;
import kotlin.jvm.internal.Lambda;
import rosetta.LayoutIds;
import rosetta.LessonCompletionCallbacks;
import rosetta.Preconditions5;
import rosetta.ValueSupplier2;
import rosetta.VideoScreenRouter;
import rosetta.ViewIds;

public final class RsTvFeedbackFragment extends ActionHelper<RsTvFeedbackView, LessonCompletionCallbacks> implements LessonCompletionCallbacks {

    /**
     * Shared factory. The null argument goes to the public constructor, which ignores its marker.
     */
    public static final Factory FACTORY = new Factory(null);

    private static final String TAG;

    static {
        // The tag is the fully qualified class name, computed once when the class loads.
        String name = RsTvFeedbackFragment.class.getName();
        Preconditions5.checkExpressionValueIsNotNull(name, "RsTvFeedbackFragment::class.java.name");
        TAG = name;
    }

    private final static String FEEDBACK_ARGUMENT = "feedback";

    /**
     * kotlin's lazy runs ArgumentSupplier on the first getValue and caches the result after the
     * first successful read, so the Bundle is read at most once per fragment.
     */
    private final Lazy feedbackArgument = LazyKt.lazy(new ArgumentSupplier());

    public static String getFragmentTag() {
        return TAG;
    }

    private String getFeedbackArgument() {
        return (String) this.feedbackArgument.getValue();
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return LayoutIds.fragment_rstv_feedback;
    }

    @Override
    public void inject(@NonNull VideoScreenRouter fragmentComponent) {
        Preconditions5.checkNotNull(fragmentComponent, "fragmentComponent");
        fragmentComponent.openFeedback(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Preconditions5.checkNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((EditText) getView().findViewById(ViewIds.feedbackInput)).setText(getFeedbackArgument());
        // Binding comes after super.onViewCreated and after the input is filled, because the
        // handlers find their views through getView, which returns the view from this point on.
        bindClickListeners();
    }

    private void bindClickListeners() {
        ((FrameLayout) getView().findViewById(ViewIds.closeBtnContainer)).setOnClickListener((v) -> onCloseClicked(this, v));
        ((AppCompatTextView) getView().findViewById(ViewIds.feedbackDone)).setOnClickListener((v) -> onDoneClicked(this, v));
    }

    /**
     * The handlers are static and take the fragment explicitly.
     */
    private static void onCloseClicked(final RsTvFeedbackFragment this$0, final View view) {
        Throttler throttler = this$0.getThrottlerProvider().get();
        if (throttler != null) {
            throttler.throttleDefault(() -> dismissFeedback(this$0));
        }
    }

    private static void dismissFeedback(final RsTvFeedbackFragment this$0) {
        this$0.getPresenter().closeFeedback();
    }

    private static void onDoneClicked(final RsTvFeedbackFragment this$0, final View view) {
        Throttler throttler = this$0.getThrottlerProvider().get();
        if (throttler != null) {
            throttler.throttleDefault(() -> submitFeedback(this$0));
        }

    }

    /**
     * The text is read at click time, so any edits the user made after the initial fill are what
     * gets sent.
     */
    private static void submitFeedback(final RsTvFeedbackFragment this$0) {
        RsTvFeedbackView presenter = this$0.getPresenter();
        View view = this$0.getView();
        presenter.sendFeedback(((EditText) view.findViewById(ViewIds.feedbackInput)).getText().toString());
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker is ignored; this constructor only reaches the private one.
         */
        public Factory(DefaultArgsMarker marker) {
            this();
        }

        public String getTag() {
            return RsTvFeedbackFragment.getFragmentTag();
        }

        /**
         * The text is stored under FEEDBACK_ARGUMENT, where ArgumentSupplier reads it back. For
         * example, newInstance("Great") gives a fragment whose input starts as Great.
         */
        public RsTvFeedbackFragment newInstance(@NonNull String feedback) {
            Preconditions5.checkNotNull(feedback, "feedback");
            RsTvFeedbackFragment fragment = new RsTvFeedbackFragment();
            Bundle args = new Bundle();
            args.putString(FEEDBACK_ARGUMENT, feedback);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Lazy initializer with arity 0 that supplies feedbackArgument.
     */
    private final class ArgumentSupplier extends Lambda<String> implements ValueSupplier2<String> {

        ArgumentSupplier() {
            super(0);
        }

        @Override
        public final String getValue() {
            Bundle arguments = RsTvFeedbackFragment.this.getArguments();
            String feedback = arguments == null ? null : arguments.getString(FEEDBACK_ARGUMENT);
            // This throws when the arguments are absent or lack the key, for example on a fragment
            // built with the default constructor and given no arguments, so onViewCreated fails at
            // once.
            if (feedback == null) throw ArgumentsNotPassedException.forFragment();
            return feedback;
        }
    }
}
