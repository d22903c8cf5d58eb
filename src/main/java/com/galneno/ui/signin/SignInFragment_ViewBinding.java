/*
 * Binds the fragment's annotated view fields from the inflated layout and wires four clickable
 * views to the fragment's click handlers. The constructor resolves each id with findRequiredView
 * or findRequiredViewAsType, which throw if a view is missing or of the wrong type; the quoted
 * field and method names appear in that error message. The clickable views are kept in their own
 * fields so unbind can detach their listeners after the fragment's references are cleared. unbind
 * nulls every bound field and can succeed only once.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingVectorToolbar;

public final class SignInFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SignInFragment target;

    /**
     * These four hold the views carrying click listeners, independent of the fragment's fields,
     * which unbind nulls first.
     */
    private View nextButtonView;
    private View backButtonView;
    private View forgotPasswordClickView;
    private View namespaceDescriptionLinkClickView;

    /**
     * Instantiates a new instance of {@link SignInFragment_ViewBinding}
     *
     * @param target The target
     * @param source The source view
     */
    public SignInFragment_ViewBinding(final SignInFragment target, final View source) {
        this.target = target;

        target.viewContentContainer = Utils.findRequiredViewAsType(source,
                R.id.root_content_container, "field 'viewContentContainer'", ViewGroup.class);
        target.focusView = Utils.findRequiredView(source, R.id.focus_view, "field 'focusView'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view,
                        "field 'scrollView'", ScrollView.class);

        View view;
        // One lookup serves both the nextButton field and its click handler, and the cast checks
        // it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method"
                + " 'onNextClicked'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'",
                LinearLayout.class);
        nextButtonView = view;
        // DebouncingOnClickListener filters repeated rapid clicks before doClick runs. The
        // listener captures the constructor parameter, not the field, so it would keep calling the
        // fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickView) {
                target.onNextClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method"
                + " 'onBackClicked'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'",
                LinearLayout.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickView) {
                target.onBackClicked();
            }
        });

        // backArrowImage is bound as a field only and gets no click listener.
        target.backArrowImage = Utils.findRequiredViewAsType(source, R.id.back_arrow_icon,
                "field 'backArrowImage'", ImageView.class);
        target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'",
                AnimatingInputView.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field "
                + "'passwordView'", AnimatingInputView.class);

        view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPasswordView'"
                + " and method 'forgotPasswordClicked'");
        target.forgotPasswordView = Utils.castView(view, R.id.forgot_password, "field 'forgotPasswordView'",
                TextView.class);
        forgotPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickView) {
                target.forgotPasswordClicked();
            }
        });

        // The namespace input and its description are plain field bindings; only the description
        // link below is clickable.
        target.namespaceView = Utils.findRequiredViewAsType(source, R.id.namespace,
                "field 'namespaceView'", AnimatingInputView.class);
        target.namespaceDescriptionView = Utils.findRequiredViewAsType(source,
                R.id.namespace_description, "field 'namespaceDescriptionView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.namespace_description_link, "field "
                + "'namespaceDescriptionLinkView' and method 'namespaceDescriptionLinkClicked'");
        target.namespaceDescriptionLinkView = Utils.castView(view,
                R.id.namespace_description_link, "field 'namespaceDescriptionLinkView'",
                TextView.class);
        namespaceDescriptionLinkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickView) {
                target.namespaceDescriptionLinkClicked();
            }
        });

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field"
                + " 'loadingView'", DrawableAnimationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                AnimatingVectorToolbar.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and nulled before the fields are cleared, so a second unbind
        // finds null and throws.
        final SignInFragment tmpTarget = target;

        if (tmpTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
        }

        tmpTarget.viewContentContainer = null;
        tmpTarget.focusView = null;
        tmpTarget.scrollView = null;
        tmpTarget.nextButton = null;
        tmpTarget.backButton = null;
        tmpTarget.backArrowImage = null;
        tmpTarget.emailView = null;
        tmpTarget.passwordView = null;
        tmpTarget.forgotPasswordView = null;
        tmpTarget.namespaceView = null;
        tmpTarget.namespaceDescriptionView = null;
        tmpTarget.namespaceDescriptionLinkView = null;
        tmpTarget.loadingView = null;
        tmpTarget.toolbar = null;

        // Detaching the listeners stops the views from calling into the fragment after unbinding.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        forgotPasswordClickView.setOnClickListener(null);
        forgotPasswordClickView = null;
        namespaceDescriptionLinkClickView.setOnClickListener(null);
        namespaceDescriptionLinkClickView = null;
    }
}
