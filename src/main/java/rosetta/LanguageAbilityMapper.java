/*
 * Turns a LanguageViewModel into a LanguageAbilityViewModel. It formats the language ability
 * question with the language name, builds a styled welcome message whose form depends on whether a
 * user name is present, and attaches a fixed map from answer position to skill level id.
 */
package rosetta;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.SpannableString;
import android.text.TextUtils;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.util.Map;

public final class LanguageAbilityMapper implements Converter {
    private final ResourceProvider resourceUtils;
    private final TextSpanFormatter stringUtils;

    public LanguageAbilityMapper(ResourceProvider resourceUtils2, TextSpanFormatter stringUtils2) {
        Intrinsics.checkNotNullParameter(resourceUtils2, "resourceUtils");
        Intrinsics.checkNotNullParameter(stringUtils2, "stringUtils");
        this.resourceUtils = resourceUtils2;
        this.stringUtils = stringUtils2;
    }

    @Override
    public LanguageAbilityViewModel convert(LanguageViewModel languageViewModel) {
        Intrinsics.checkNotNullParameter(languageViewModel, "languageViewModel");
        String formattedString = this.resourceUtils.getFormattedString(R.string.training_plan_what_is_your_language_ability, languageViewModel.languageName);
        // Positions 0, 1 and 2 map to the ids of BEGINNER, INTERMEDIATE and PROFICIENT, in that
        // order. For example, picking the second answer (index 1) yields the INTERMEDIATE id. The
        // map is rebuilt on every convert call.
        Map levelIds = MapsKt.mapOf(kotlin.TuplesKt.to(0, SkillLevel.BEGINNER.getId()), kotlin.TuplesKt.to(1, SkillLevel.INTERMEDIATE.getId()), kotlin.TuplesKt.to(2, SkillLevel.PROFICIENT.getId()));
        SpannableString spannableString;
        // TextUtils.isEmpty treats both null and a zero-length name as empty. In that case the
        // welcome resource is formatted with its spans alone. Otherwise the name is passed in for
        // bold and regular formatting.
        if (TextUtils.isEmpty(languageViewModel.userName)) {
            spannableString = this.stringUtils.fromResourceWithSpans(languageViewModel.welcomeMessageResourceId);
            Intrinsics.checkNotNullExpressionValue(spannableString, "stringUtils.boldAnnotatedText(languageViewModel.welcomeMessageResourceId)");
        } else {
            spannableString = this.stringUtils.formatBoldRegular(languageViewModel.welcomeMessageResourceId, languageViewModel.userName);
            Intrinsics.checkNotNullExpressionValue(spannableString, "stringUtils.boldAnnotatedText(languageViewModel.welcomeMessageResourceId, languageViewModel.userName)");
        }
        Intrinsics.checkNotNullExpressionValue(formattedString, "languageAbilityQuestionText");
        // The question text, the welcome text and the level map are the three parts of the result,
        // in that constructor order.
        return new LanguageAbilityViewModel(spannableString, formattedString, levelIds);
    }
}
