/*
 * Builds Typeface objects with the platform Font and FontFamily builders, from either parsed font
 * resources or content URIs. Both family methods turn each source into a Font, start a
 * FontFamily.Builder with the first font that loads, add the rest, and wrap the family in a
 * custom-fallback Typeface styled from the requested style bits. A source that fails with
 * IOException is skipped and does not fail the family, while any other exception makes the method
 * return null. The best-font and input-stream hooks inherited from the base class throw a
 * RuntimeException when called.
 */
package rosetta;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontFamilyCreator extends TypefaceCreatorBase {

    @Override
    public Typeface createFontFamily(Context context, FontResourceParser.FontFamilyFiles fontFamilyFiles, Resources resources, int i) {
        try {
            FontFamily.Builder builder = null;
            // builder stays null until a font loads, so if no file loads the method returns null
            // below.
            for (FontResourceParser.FontFile fontFile : fontFamilyFiles.getFiles()) {
                try {
                    // For the platform Font builder, slant 1 means italic and 0 upright; weight,
                    // collection index and variation settings come straight from the parsed file
                    // entry.
                    Font build = new Font.Builder(resources, fontFile.getResourceId()).setWeight(fontFile.getWeight()).setSlant(fontFile.isItalic() ? 1 : 0).setTtcIndex(fontFile.getTtcIndex()).setFontVariationSettings(fontFile.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build);
                    } else {
                        builder.addFont(build);
                    }
                } catch (IOException unused) {
                }
            }
            // Style bit 1 selects weight 700 and bit 2 selects italic; for example, i = 3 gives
            // FontStyle(700, 1) and i = 0 gives FontStyle(400, 0).
            return builder == null ? null : new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0)).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override
    public Typeface createFontFamily(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fontInfoArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (TypefaceCompat.FontFile fontInfo : fontInfoArr) {
                try {
                    // Opens each URI read-only and honours the cancellation signal; a null
                    // descriptor skips the entry.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal);
                    if (openFileDescriptor == null) {
                        if (openFileDescriptor != null) {
                            openFileDescriptor.close();
                        }
                    } else {
                        try {
                            Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(build);
                            } else {
                                builder.addFont(build);
                            }
                        } catch (Throwable th) {
                            // Closes the descriptor before rethrowing and keeps any failure from
                            // close as a suppressed exception, the same way try-with-resources
                            // would.
                            if (openFileDescriptor != null) {
                                try {
                                    openFileDescriptor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // On the success path the descriptor is closed once its Font has been
                        // built and added.
                        if (openFileDescriptor != null) {
                            openFileDescriptor.close();
                        }
                    }
                } catch (IOException unused) {
                }
            }
            // Uses the same mapping from style bits to weight and slant as the resource-based
            // variant.
            return builder == null ? null : new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0)).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override
    protected TypefaceCompat.FontFile findBestFont(TypefaceCompat.FontFile[] fontInfoArr, int i) {
        // Always throws; the families built in this class do not go through this selection step.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int i2) {
        try {
            // Builds a family of one font from resource id i and takes the style from that Font
            // itself, so neither str nor i2 affects the result; any failure returns null.
            Font build = new Font.Builder(resources, i).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(build).build()).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }
}
