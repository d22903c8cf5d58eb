/*
 * Builds the clickable text of the registration screen. It finds the terms and privacy phrases
 * inside the privacy description and makes each a link to the presenter. It then appends the
 * learn-more phrase to both newsletter messages and links that phrase to the presenter as well.
 * The string fields are filled from resources by the view binding, while the text views,
 * textFactory and presenter are inherited from BaseRegisterFragment.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindString;

import rosetta.FragmentComponent;

public final class RegisterFragment extends BaseRegisterFragment {

    @BindString(R.string.register_privacy_and_terms_description)
    String privacyDescriptionText;

    @BindString(R.string.register_user_terms)
    String termsOfUseText;

    @BindString(R.string.register_privacy_policy)
    String privacyPolicyText;

    @BindString(R.string.newsletter_message)
    String newsletterMessage;

    @BindString(R.string.newsletter_gdpr_message)
    String newsletterGdprMessage;

    @BindString(R.string.newsletter_learn_more)
    String newsletterLearnMoreText;

    @Override
    protected void setupSubclassListeners() {
        // The end index is the start plus the phrase length. For example, a start of 20 and a
        // 12-character phrase give an end of 32, which is exclusive.
        final int termsStartIndex =
                textFactory.indexOfIgnoreCase(privacyDescriptionText, termsOfUseText);
        final int termsEndIndex = termsStartIndex + termsOfUseText.length();

        final int privacyStartIndex =
                textFactory.indexOfIgnoreCase(privacyDescriptionText, privacyPolicyText);
        final int privacyEndIndex = privacyStartIndex + privacyPolicyText.length();

        final SpannableString privacyDescription =
                new SpannableString(privacyDescriptionText);

        // A tap calls the presenter. The drawn link keeps what super.updateDrawState applies, but
        // the underline is turned off.
        final ClickableSpan clickableTermsSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                presenter.onTermsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // The span is set only when the whole range lies inside the description. A negative start
        // or an end past the length is passed to reportException instead, so setSpan is never
        // called with an out-of-range index, which it would reject with an exception.
        if (termsStartIndex >= 0 && termsEndIndex <= privacyDescriptionText.length()) {
            privacyDescription.setSpan(clickableTermsSpan, termsStartIndex, termsEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            reportException(
                    new Exception(
                            "Terms out of bounds '" +
                                    termsOfUseText +
                                    "' startIndex:" +
                                    termsStartIndex +
                                    " endIndex:" +
                                    termsEndIndex +
                                    " descriptionLength:" +
                                    privacyDescriptionText.length()), true);
        }

        // Same pattern as the terms span, routed to onPrivacyClicked, with its own bounds check
        // below.
        final ClickableSpan clickablePrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                presenter.onPrivacyClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        if (privacyStartIndex >= 0 &&
                privacyEndIndex <= privacyDescriptionText.length()) {
            privacyDescription.setSpan(clickablePrivacySpan, privacyStartIndex, privacyEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            reportException(
                    new Exception(
                            "Privacy out of bounds '" +
                                    privacyPolicyText +
                                    "' startIndex:" +
                                    privacyStartIndex +
                                    " endIndex:" +
                                    privacyEndIndex +
                                    " descriptionLength:" +
                                    privacyDescriptionText.length()), true);
        }

        // The same SpannableString and spans are shown in two views. LinkMovementMethod is what
        // makes a tap on a span reach its onClick.
        privacyDescriptionView.setText(privacyDescription);
        privacyDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyAndTermsView.setText(privacyDescription);
        privacyAndTermsView.setMovementMethod(LinkMovementMethod.getInstance());

        // Both strings are built as message, one space, learn-more text, so the learn-more phrase
        // starts at the message length plus one.
        SpannableString newsletterMessageSpanStringForCheckBox =
                new SpannableString(
                        String.format(
                                "%s %s",
                                newsletterMessage,
                                newsletterLearnMoreText
                        )
                );

        SpannableString newsletterMessageForGdprSpan =
                new SpannableString(
                        String.format(
                                "%s %s",
                                newsletterGdprMessage,
                                newsletterLearnMoreText
                        )
                );

        // endIndexOfNewsLearnMore holds a length and is added to each start to get that span's
        // end. For example, a 30-character message puts learn-more at 31, and a 10-character
        // learn-more text makes the span cover 31 to 41, the end of the string.
        int startIndexOfNewsLearnMoreInNewsMsg = newsletterMessage.length() + 1;
        int startIndexOfNewsLearnMoreInGdprMsg = newsletterGdprMessage.length() + 1;
        int endIndexOfNewsLearnMore = newsletterLearnMoreText.length();

        // One span instance is attached to both newsletter strings, so either link calls
        // onNewsletterLearnMoreClicked.
        ClickableSpan newsletterMessageSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                presenter.onNewsletterLearnMoreClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // No bounds check is needed here, because the range is computed from the very strings
        // joined by the format, whose total length is message, plus one, plus the learn-more
        // length.
        newsletterMessageSpanStringForCheckBox.setSpan(
                newsletterMessageSpan,
                startIndexOfNewsLearnMoreInNewsMsg,
                startIndexOfNewsLearnMoreInNewsMsg + endIndexOfNewsLearnMore,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        newsletterMessageForGdprSpan.setSpan(
                newsletterMessageSpan,
                startIndexOfNewsLearnMoreInGdprMsg,
                startIndexOfNewsLearnMoreInGdprMsg + endIndexOfNewsLearnMore,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        newsletterCheckboxTextView.setText(newsletterMessageSpanStringForCheckBox);
        newsletterCheckboxTextView.setMovementMethod(LinkMovementMethod.getInstance());

        newsletterGdprText.setText(newsletterMessageForGdprSpan);
        newsletterGdprText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent component) {
        component.injectRegisterFragment(this);
    }
}
