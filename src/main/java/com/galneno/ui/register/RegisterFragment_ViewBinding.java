/*
 * Extends the base fragment's binding with the six strings RegisterFragment reads when building
 * its links. Each string is loaded after the base class has bound its views.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class RegisterFragment_ViewBinding extends BaseRegisterFragment_ViewBinding {
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    super(target, source);
    // Strings come from the bound view's context, so they follow that context's resource
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.privacyDescriptionText = res.getString(R.string.register_privacy_and_terms_description);
    target.termsOfUseText = res.getString(R.string.register_user_terms);
    target.privacyPolicyText = res.getString(R.string.register_privacy_policy);
    target.newsletterMessage = res.getString(R.string.newsletter_message);
    target.newsletterGdprMessage = res.getString(R.string.newsletter_gdpr_message);
    target.newsletterLearnMoreText = res.getString(R.string.newsletter_learn_more);
  }
}
