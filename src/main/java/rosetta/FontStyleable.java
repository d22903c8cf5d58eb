/*
 * Re-exports the generated R.styleable entries used to read font-family XML: two attribute arrays
 * and index constants into them. Each FontFamilyFont_* index picks an entry of the FontFamilyFont
 * array, and each FontFamily_* index one of FontFamily, when reading a TypedArray obtained with
 * that array.
 */
package rosetta;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class FontStyleable {
    /**
     * The arrays are the same instances as in R, not copies, so a change made through this class
     * also shows in R.
     */
    public static final int[] FontFamily = R.styleable.FontFamily;
    public static final int[] FontFamilyFont = R.styleable.FontFamilyFont;
    /**
     * The android_ prefix marks platform attributes; the same name without it, below, is the app's
     * own attribute.
     */
    public static final int FontFamilyFont_android_font = R.styleable.FontFamilyFont_android_font;
    public static final int FontFamilyFont_android_fontStyle = R.styleable.FontFamilyFont_android_fontStyle;
    public static final int FontFamilyFont_android_fontVariationSettings = R.styleable.FontFamilyFont_android_fontVariationSettings;
    public static final int FontFamilyFont_android_fontWeight = R.styleable.FontFamilyFont_android_fontWeight;
    public static final int FontFamilyFont_android_ttcIndex = R.styleable.FontFamilyFont_android_ttcIndex;
    public static final int FontFamilyFont_font = R.styleable.FontFamilyFont_font;
    public static final int FontFamilyFont_fontStyle = R.styleable.FontFamilyFont_fontStyle;
    public static final int FontFamilyFont_fontVariationSettings = R.styleable.FontFamilyFont_fontVariationSettings;
    public static final int FontFamilyFont_fontWeight = R.styleable.FontFamilyFont_fontWeight;
    public static final int FontFamilyFont_ttcIndex = R.styleable.FontFamilyFont_ttcIndex;
    /**
     * These indexes read the provider settings of a downloadable font family, rather than a single
     * font entry.
     */
    public static final int FontFamily_fontProviderAuthority = R.styleable.FontFamily_fontProviderAuthority;
    public static final int FontFamily_fontProviderCerts = R.styleable.FontFamily_fontProviderCerts;
    public static final int FontFamily_fontProviderFetchStrategy = R.styleable.FontFamily_fontProviderFetchStrategy;
    public static final int FontFamily_fontProviderFetchTimeout = R.styleable.FontFamily_fontProviderFetchTimeout;
    public static final int FontFamily_fontProviderPackage = R.styleable.FontFamily_fontProviderPackage;
    public static final int FontFamily_fontProviderQuery = R.styleable.FontFamily_fontProviderQuery;
    public static final int FontFamily_fontProviderSystemFontFamily = R.styleable.FontFamily_fontProviderSystemFontFamily;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private FontStyleable() {
    }
}
