/*
 * Shows the newsletter learn-more text with two tappable regions: the range marked by a "privacy"
 * annotation in the string resource, and the privacy officer's email address. Each region hands
 * its tap to the injected LearnMorePresenter. initPresenter fills the @Inject fields and
 * onCreateView binds the views, so the text view exists by onViewCreated, which attaches the
 * presenter to this view and only then builds the links. The back button and a system back press
 * both go through isEnabled, which asks the router to dismiss and reports the press as handled,
 * while appNavigator is started in onResume and stopped in onPause.
 */
package com.galneno.ui.register.newsletter;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.core.BaseView;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Inject;

import rosetta.ActivityRouter;
import rosetta.BaseFragment;
import rosetta.FragmentComponent;
import rosetta.TrainingPlanView;
import rosetta.Stream;

public final class NewsletterLearnMoreFragment extends BaseFragment implements BaseView, FeatureFlags {

    @BindView(R.id.learn_more_text)
    TextView newsletterLearnMoreTextView;

    @Inject
    LearnMorePresenter presenter;

    @Inject
    ActivityRouter router;

    @Inject
    TextSpanFormatter resourceUtils;

    @BindString(R.string.newsletter_privacy_policy)
    String privacyPolicyText;

    public static NewsletterLearnMoreFragment newInstance() {
        return new NewsletterLearnMoreFragment();
    }

    private void setupPrivacyLinks() {
        // getText keeps the resource's styling spans, including its annotation tags, which
        // getString would drop; the SpannableString copy is what the clickable spans are added to.
        CharSequence newsletterLearnMoreText = getText(R.string.newsletter_learn_more_text);
        SpannableString learnMoreSpannable = new SpannableString(newsletterLearnMoreText);
        Annotation[] annotations = learnMoreSpannable.getSpans(0, learnMoreSpannable.length(), Annotation.class);

        // A tap opens the privacy policy through the presenter; super.updateDrawState applies the
        // default link colour and underline, and the underline is then switched off.
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Only the first annotation whose key matches "privacy" in any letter case gets the link,
        // spanning exactly its start and end; with no such annotation the text has no policy link.
        Stream.of(annotations)
                .filter(annotation -> annotation.getKey().equalsIgnoreCase("privacy"))
                .findFirst()
                .ifPresent(privacyPolicyAnnotation -> learnMoreSpannable.setSpan(
                        privacyPolicyClickableSpan,
                        learnMoreSpannable.getSpanStart(privacyPolicyAnnotation),
                        learnMoreSpannable.getSpanEnd(privacyPolicyAnnotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));


        String emailText = "data.protection@company.example";

        // The address is searched for case-insensitively in the plain text; a match starting at
        // index 40 yields a span from 40 to 40 plus the address length.
        int emailStartPosition = resourceUtils.indexOfIgnoreCase(newsletterLearnMoreText.toString(), emailText);

        ClickableSpan emailClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.openPrivacyOfficerEmail();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        learnMoreSpannable.setSpan(
                emailClickableSpan,
                emailStartPosition,
                emailStartPosition + emailText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the spans would be drawn, but taps on them would not reach
        // their onClick.
        newsletterLearnMoreTextView.setText(learnMoreSpannable);
        newsletterLearnMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // Always true here, because isEnabled returns true, so the press counts as handled.
        return isEnabled();
    }

    @Override
    public boolean isEnabled() {
        // Asks the router to call TrainingPlanView::dismiss on the object it supplies, then
        // reports true whatever the router does.
        router.subscribe(TrainingPlanView::dismiss);
        return true;
    }

    @OnClick(R.id.back_button)
    protected void onBackButtonClicked() {
        onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment manager does itself;
        // binding here fills newsletterLearnMoreTextView before onViewCreated needs it.
        View view = inflater.inflate(R.layout.fragment_newsletter_learn_more, container, false);
        bindButterKnife(this, view);
        return view;
    }

    @Override
    public void onPause() {
        appNavigator.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        appNavigator.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appNavigator.attachView(presenter);
        presenter.attachView(this);
        setupPrivacyLinks();
    }
}
