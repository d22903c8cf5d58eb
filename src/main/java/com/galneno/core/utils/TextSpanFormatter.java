/*
 * Builds styled Android text. It loads string resources, finds their Annotation spans by key and
 * value (font, color, param), and then adds typeface, color, click, underline or bold spans, or
 * replaces param ranges with supplied strings. The resource-driven methods share one pattern: they
 * read annotation positions from an unchanged SpannedString copy of the resource and apply spans
 * to a separate mutable copy. Static helpers let the predicate classes reach the key checks.
 * Plain-string utilities cover case-insensitive search, whitespace stripping, password and email
 * format checks, and hex digests.
 */
package com.galneno.core.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.galneno.core.FontResources;
import com.galneno.core.StringResources;

import rosetta.LinkSpan;
import rosetta.TypefaceSpan;
import rosetta.Stream;

import rx.functions.Action0;

/**
 * Formatting utils for Spannable strings (creating parametrized
 * strings, setting spans, etc.).
 */
public final class TextSpanFormatter {
    /**
     * Source of string resources, and the context given to each TypefaceSpan built here.
     */
    private final Context context;
    /**
     * applyDynamicColors queries this with each resource id to get the color it sets on the span.
     */
    private final ResourceProvider colorResolver;

    public TextSpanFormatter(Context context, ResourceProvider colorResolver) {
        this.context = context;
        this.colorResolver = colorResolver;
    }

    static boolean isColorAnnotation(Annotation annotation) {
        return annotation.getKey().equalsIgnoreCase("color");
    }

    static boolean isFontAnnotation(Annotation annotation) {
        return annotation.getKey().equalsIgnoreCase("font");
    }

    // Replaces the annotated range with the next parameter and advances the parameter index.
    static void replaceParam(SpannableStringBuilder strBuilder, String[] params, int[] index, Annotation annotation) {
        // The position is read from a fresh copy of the builder, not from the resource, because
        // earlier replacements may have shifted it; e.g. after a 3-char range becomes 9 chars,
        // later ranges start 6 chars further on.
        SpannedString currentString = SpannedString.valueOf(strBuilder.subSequence(0, strBuilder.length()));
        // params must have an entry at index[0]; shouldReplaceParam tests exactly that bound.
        strBuilder.replace(currentString.getSpanStart(annotation), currentString.getSpanEnd(annotation), params[index[0]]);
        index[0]++;
    }

    public static String toUpperCaseLocale(String s, Locale locale) {
        // Null or empty input comes back unchanged, so null stays null instead of throwing.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        return s.toUpperCase(locale);
    }

    /**
     * Static bridge that lets DynamicFontPredicate reach the private isDynamicFont check.
     */
    public static boolean isDynamicFontAnnotation(TextSpanFormatter formatter, Annotation annotation) {
        return formatter.isDynamicFont(annotation);
    }

    public boolean isValidPassword(String password) {
        // Accepts six or more characters, each a letter, digit, comma, double quote or pipe; e.g.
        // "abc123" passes, while "abc12" and "abc 123" fail.
        return !TextUtils.isEmpty(password) && password.matches("[0-9a-zA-Z,\"|]{6,}");
    }

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}");
    }

    public boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Returns the annotations that AnnotationFilter accepts, in getSpans order; applyDynamicColors
     * indexes its resIds by position in this array.
     */
    private Annotation[] getColorAnnotations(Spanned spannedString) {
        List<Annotation> colorAnnotations =
                Stream.of(spannedString.getSpans(0, spannedString.length(), Annotation.class))
                        .filter(AnnotationFilter.INSTANCE)
                        .toList();
        Annotation[] colorAnnotationArray = new Annotation[colorAnnotations.size()];

        for (Annotation annotation : colorAnnotations) {
            // Each element lands at its list position, so the array mirrors the filtered list.
            colorAnnotationArray[colorAnnotations.indexOf(annotation)] = annotation;
        }
        return colorAnnotationArray;
    }

    private Annotation[] getFontAnnotations(Spanned spannedString) {
        // Keeps only annotations whose key is font; dynamicFontText indexes actionList by position
        // in this array, and non-dynamic font annotations count toward that position.
        List<Annotation> fontAnnotations =
                Stream.of(spannedString.getSpans(0, spannedString.length(), Annotation.class))
                        .filter(FontAnnotationPredicate.INSTANCE)
                        .toList();
        Annotation[] fontAnnotationArray = new Annotation[fontAnnotations.size()];

        for (Annotation annotation : fontAnnotations) {
            fontAnnotationArray[fontAnnotations.indexOf(annotation)] = annotation;
        }
        return fontAnnotationArray;
    }

    /**
     * True when the text, with all whitespace removed, is non-empty and not all digits; e.g. "12
     * 34" and "  " give false, and "a1" gives true.
     */
    public boolean isNotBlankNonNumeric(String inputString) {
        if (inputString == null) {
            return false;
        }
        String noWhitespaceString = removeWhitespace(inputString);
        return !TextUtils.isEmpty(noWhitespaceString) && !TextUtils.isDigitsOnly(noWhitespaceString);
    }

    private String removeWhitespace(String inputString) {
        Objects.requireNonNull(inputString, "Can not remove whitespaces from a null");
        return inputString.replaceAll("\\s+", "");
    }

    public String digest2(String algorithm, String text) {
        try {
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes());
            StringBuilder sb = new StringBuilder(bytes.length * 2);

            // Each byte becomes two lowercase hex digits, high nibble first; masking with 0xF
            // keeps negative bytes in range, so -1 becomes "ff".
            for (byte b : bytes) {
                sb.append("0123456789abcdef".charAt((b >> 4) & 0xF))
                        .append("0123456789abcdef".charAt(b & 0xF));
            }

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lowercases both strings with the English locale before searching; returns -1 when either
     * string is null or nothing matches.
     */
    public int indexOfIgnoreCase(String targetString, String substring) {
        return targetString != null && substring != null
                ? targetString.toLowerCase(Locale.ENGLISH)
                .indexOf(substring.toLowerCase(Locale.ENGLISH)) : -1;
    }

    public String getTranslationLocale() {
        return context.getResources().getString(StringResources.translation_locale);
    }

    public boolean containsIgnoreCase(String baseString, String substring) {
        // Null on either side gives false; an empty substring matches any non-null base.
        return baseString != null
                && substring != null
                && baseString.toLowerCase(Locale.US).contains(substring.toLowerCase(Locale.US));
    }

    public static String stripWhitespace(String s) {
        // Null or empty input yields an empty string, never null.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.replaceAll("\\s+", "");
    }

    public SpannableString dynamicFontText(int stringResId, boolean enlargeText,
                                           boolean underline, int underlineColor, Resettable... actionList) {
        // Annotation positions are read from this unmodified copy, while spans go onto
        // spannableString.
        SpannedString spannedString = new SpannedString(context.getText(stringResId));
        Annotation[] annotations = getFontAnnotations(spannedString);
        SpannableString spannableString = new SpannableString(spannedString);

        // i is the position among all font annotations, so actionList needs an entry at every
        // index that holds a dynamic one; e.g. font annotations [static, dynamic] use
        // actionList[1].
        for (int i = 0; i < annotations.length; i++) {
            Annotation annotation = annotations[i];
            if (annotation.getKey().equalsIgnoreCase("font")
                    && annotation.getValue().equalsIgnoreCase("dynamic")) {
                spannableString.setSpan(new LinkSpan(actionList[i], enlargeText, underline),
                        spannedString.getSpanStart(annotation),
                        spannedString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // underlineColor becomes the only resId, so it serves a dynamic color annotation at
        // position 0 of the color array.
        applyDynamicColors(spannableString, underlineColor);
        return spannableString;
    }

    public SpannableString clickableSpan(String text, String clickableText, boolean underline, final Action0 action) {
        // The match is found case-insensitively, and the span covers clickableText's length from
        // that point; e.g. "Read the Terms" with "terms" gives 9 to 14. An absent clickableText
        // gives -1 and the method throws.
        final int clickableTextStartIndex = indexOfIgnoreCase(text, clickableText);
        final int clickableTextEndIndex = clickableTextStartIndex + clickableText.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                action.call();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The underline flag is captured when the span is built and applied each time the
                // span is drawn.
                ds.setUnderlineText(underline);
            }
        };
        if (clickableTextStartIndex >= 0 && clickableTextEndIndex <= text.length()) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(
                    clickableSpan,
                    clickableTextStartIndex,
                    clickableTextEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            throw new RuntimeException("Indices out of bounds. "
                    + "clickableTextStartIndex: "
                    + clickableTextStartIndex
                    + ", clickableTextEndIndex: "
                    + clickableTextEndIndex
                    + ", clickableText: "
                    + clickableText
                    + ", text: "
                    + text
                    + ", length: "
                    + text.length());
        }
    }

    public SpannableString underlineSubstring(String text, String subtext) {
        SpannableString spannableString = new SpannableString(text);
        // subtext must occur in text, and matching here is case-sensitive, unlike clickableSpan.
        int start = text.indexOf(subtext);
        spannableString.setSpan(new UnderlineSpan(), start, start + subtext.length(), 0);
        return spannableString;
    }

    public SpannableString applyDynamicColors(SpannableString spannedString, int... resIds) {
        Annotation[] annotations = getColorAnnotations(spannedString);

        // resIds is indexed by position in the filtered annotation array, so it needs an entry at
        // each position that holds a dynamic color annotation.
        for (int i = 0; i < annotations.length; i++) {
            Annotation annotation = annotations[i];
            if (annotation.getKey().equalsIgnoreCase("color")
                    && annotation.getValue().equalsIgnoreCase("dynamic")) {
                int color = colorResolver.getColor(resIds[i]);
                setForegroundColor(spannedString,
                        spannedString.getSpanStart(annotation),
                        spannedString.getSpanEnd(annotation), color
                );
            }
        }
        return spannedString;
    }

    public SpannableString setForegroundColor(SpannableString string, int start, int end, int colorRes) {
        // The int is used directly as the color value, not as a resource id; applyDynamicColors
        // passes an already resolved color.
        string.setSpan(new ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * Sets firstFont on the annotated range and secondFont from the range's end to the end of
     * originalString; the positions come from originalString, so they match strBuilder only while
     * its text is unchanged.
     */
    public void setFontSpans(SpannableStringBuilder strBuilder, int firstFont, SpannedString originalString, int secondFont, Annotation annotation) {
        strBuilder.setSpan(new TypefaceSpan(context, firstFont),
                originalString.getSpanStart(annotation), originalString.getSpanEnd(annotation),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new TypefaceSpan(context, secondFont),
                originalString.getSpanEnd(annotation),
                originalString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * index[0] counts the params used so far; once it reaches paramCount, later string params keep
     * their resource text.
     */
    public boolean shouldReplaceParam(int[] index, int paramCount, Annotation annotation) {
        return isDynamicStringParam(annotation) && index[0] < paramCount;
    }

    /**
     * Applies the same two-font split as setFontSpans, fixed to bold then regular, and only for a
     * font annotation with value dynamic; other annotations are ignored.
     */
    public void applyFontSpans(SpannableString strBuilder, SpannedString originalString, Annotation annotation) {
        if (annotation.getKey().equalsIgnoreCase("font")
                && annotation.getValue().equalsIgnoreCase("dynamic")) {
            strBuilder.setSpan(new TypefaceSpan(context, FontResources.effra_bold),
                    originalString.getSpanStart(annotation),
                    originalString.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.setSpan(new TypefaceSpan(context, FontResources.effra_regular),
                    originalString.getSpanEnd(annotation),
                    originalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public SpannableString formatWithParams(int formattedStringId, int firstFont,
                                            int secondFont, String... params) {
        CharSequence originalText = context.getText(formattedStringId);
        SpannedString originalString = new SpannedString(originalText);
        Annotation[] annotations = originalString.getSpans(0,
                originalString.length(), Annotation.class);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(originalText);
        // Null params count as none, so no param range is replaced.
        int paramCount = params == null ? 0 : params.length;
        // A one-element array, so the predicate and the consumer below share and advance the same
        // count.
        final int[] index = {0};
        // The font pass runs first, while the builder's text still matches originalString, so
        // positions read from the original line up; the param pass that follows then changes the
        // text.
        Stream.of(annotations).filter(new DynamicFontPredicate(this))
                .forEach(new FontSpanAction(this, strBuilder, firstFont, originalString, secondFont));
        Stream.of(annotations).filter(new StringParamPredicate(this, index, paramCount))
                .forEach(new SpanAnnotationConsumer(strBuilder, params, index));
        // Returns a SpannableString copy of the builder's text and spans.
        return new SpannableString(strBuilder.subSequence(0, strBuilder.length()));
    }

    private boolean isDynamicStringParam(Annotation annotation) {
        return annotation.getKey().equalsIgnoreCase("param")
                && annotation.getValue().equalsIgnoreCase("string");
    }

    private boolean isDynamicFont(Annotation annotation) {
        return annotation.getKey().equalsIgnoreCase("font")
                && annotation.getValue().equalsIgnoreCase("dynamic");
    }

    /**
     * This method and formatBoldLight differ only in the second font they pass to
     * formatWithParams.
     */
    public SpannableString formatBoldRegular(int formattedStringId, String... params) {
        return formatWithParams(formattedStringId, FontResources.effra_bold, FontResources.effra_regular, params);
    }

    public SpannableString formatBoldLight(int formattedStringId, String... params) {
        return formatWithParams(formattedStringId, FontResources.effra_bold, FontResources.effra_light, params);
    }

    public SpannableString fromResourceWithSpans(int id) {
        // Resource id 0 returns an empty string without touching resources.
        if (id == 0) {
            return SpannableString.valueOf("");
        } else {
            CharSequence originalText = context.getText(id);
            SpannedString originalString = new SpannedString(originalText);
            Annotation[] annotations = originalString.getSpans(0, originalString.length(), Annotation.class);
            SpannableString strBuilder = new SpannableString(originalString);
            // Each annotation is handed to SpannedTextConsumer along with both the mutable copy
            // and the unchanged original.
            Stream.of(annotations).forEach(new SpannedTextConsumer(this, strBuilder, originalString));
            return strBuilder;
        }
    }

    public static SpannableString boldFirstWord(String sentence) {
        SpannableString spannableString = new SpannableString(sentence);
        // With no space the span end is 0, so nothing is bolded; "Hello world" bolds 0 to 5.
        // boldUntilSpace instead bolds the whole sentence when there is no space.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.max(0, sentence.indexOf(' ')), 0);
        return spannableString;
    }

    public SpannableString boldFirstWordDefault(String sentence) {
        // Uses the bundled bold typeface instead of a synthetic bold StyleSpan.
        return boldUntilSpace(sentence, FontResources.effra_bold);
    }

    public SpannableString boldSubstring(String subString, String stringToBold, Context context) {
        SpannableString spannableString = new SpannableString(subString);
        // A missing stringToBold clamps the start to 0, so the leading characters are bolded
        // instead; e.g. "Total: 5" with "5" bolds 7 to 8, and "Total" with "xyz" bolds 0 to 3. The
        // span uses the context argument.
        int boldStart = Math.max(0, subString.indexOf(stringToBold));
        int boldEnd = Math.min(subString.length(), boldStart + stringToBold.length());
        spannableString.setSpan(new TypefaceSpan(context, FontResources.effra_bold), boldStart, boldEnd, 0);
        return spannableString;
    }

    public SpannableString boldPrefix(String prefixString, int prefixLength) {
        SpannableString spannableString = new SpannableString(prefixString);
        // prefixLength must not exceed the string length.
        spannableString.setSpan(new TypefaceSpan(context, FontResources.effra_bold), 0, prefixLength, 0);
        return spannableString;
    }

    public SpannableString boldAfterChar(String sentence, char ch, Context context) {
        SpannableString spannableString = new SpannableString(sentence);
        // With ch absent, indexOf gives -1, so start is 0 and the whole sentence is bolded;
        // "Price: 10" with ':' bolds " 10" from position 6.
        int start = sentence.indexOf(ch) + 1;
        int end = sentence.length();

        spannableString.setSpan(new TypefaceSpan(context, FontResources.effra_bold), start, end, 0);

        return spannableString;
    }

    public SpannableString boldAll(String sentence) {
        SpannableString spannableString = new SpannableString(sentence);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, sentence.length(), 0);
        return spannableString;
    }

    public SpannableString boldUntilSpace(String sentence, int fontResId) {
        SpannableString spannableString = new SpannableString(sentence);
        // With no space the entire sentence is bolded; otherwise the span runs from 0 up to the
        // first space.
        int end = sentence.contains(" ") ? Math.max(0, sentence.indexOf(" ")) : sentence.length();
        spannableString.setSpan(new TypefaceSpan(context, fontResId), 0, end, 0);
        return spannableString;
    }

    public String getString2(int resourceId) {
        return context.getString(resourceId);
    }
}
