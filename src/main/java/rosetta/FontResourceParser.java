/*
 * Parses a font-family XML resource into either a provider-backed family request or a list of font
 * files. parse advances to the first start tag, readFontFamily requires it to be font-family, and
 * readProviderFamily reads its attributes: if authority, package and query are all set it skips
 * the children and builds a FontRequest whose certificates loadCertificates decodes from Base64
 * string arrays; otherwise each child font element becomes a FontFile through readFontFile.
 * skipElement consumes whole nested elements by counting depth.
 */
package rosetta;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.provider.FontRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontResourceParser {
    /**
     * An id of 0 yields an empty list. If the array's first item is a reference, each non-zero
     * item names a string array and gives one certificate set; otherwise the id itself is read as
     * one string array, giving a single set.
     */
    public static List<List<byte[]>> loadCertificates(Resources res, int certificatesId) {
        if (certificatesId == 0) {
            return Collections.emptyList();
        }
        TypedArray array = res.obtainTypedArray(certificatesId);
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // A reference: an array of certificate arrays
            if (FontResourceParser.getTypeCompat(array, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < array.length(); i++) {
                    int arrayId = array.getResourceId(i, 0);
                    if (arrayId != 0) {
                        result.add(decodeCertificates(res.getStringArray(arrayId)));
                    }
                }
            } else {
                result.add(decodeCertificates(res.getStringArray(certificatesId)));
            }
            return result;
        } finally {
            // Recycled on every exit, including exceptions from decoding.
            array.recycle();
        }
    }

    /**
     * TypedArray.getType needs API 21; older versions read the type through a TypedValue.
     */
    private static int getTypeCompat(TypedArray typedArray, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return typedArray.getType(index);
        }
        TypedValue value = new TypedValue();
        typedArray.getValue(index, value);
        return value.type;
    }

    private static FontFamilyResult readFontFamily(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        // Throws XmlPullParserException unless the current event is a start tag (2) named
        // font-family.
        xmlPullParser.require(2, null, "font-family");
        if (xmlPullParser.getName().equals("font-family")) {
            return FontResourceParser.readProviderFamily(xmlPullParser, resources);
        }
        FontResourceParser.skipElement(xmlPullParser);
        return null;
    }

    private static FontFamilyResult readProviderFamily(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        FontFamilyResult fontFamily;
        TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleable.FontFamily);
        String authority = attributes.getString(FontStyleable.FontFamily_fontProviderAuthority);
        String providerPackage = attributes.getString(FontStyleable.FontFamily_fontProviderPackage);
        String query = attributes.getString(FontStyleable.FontFamily_fontProviderQuery);
        int certificatesId = attributes.getResourceId(FontStyleable.FontFamily_fontProviderCerts, 0);
        // Absent attributes default to fetch strategy 1 and a timeout of 500.
        int fetchStrategy = attributes.getInteger(FontStyleable.FontFamily_fontProviderFetchStrategy, 1);
        int fetchTimeout = attributes.getInteger(FontStyleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontFamily = attributes.getString(FontStyleable.FontFamily_fontProviderSystemFontFamily);
        // All attribute values are read before recycling, as the array must not be used
        // afterwards.
        attributes.recycle();
        // All three provider values are required; if any is null the element is treated as a list
        // of font files.
        if (authority != null && providerPackage != null && query != null) {
            // Each child start tag is consumed whole by skipElement, so the loop ends on the
            // family's own end tag.
            while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                FontResourceParser.skipElement(xmlPullParser);
            }
            List<List<byte[]>> certificates = FontResourceParser.loadCertificates(resources, certificatesId);
            return new ProviderFontFamily(new FontRequest(authority, providerPackage, query, certificates), fetchStrategy, fetchTimeout, systemFontFamily);
        }
        ArrayList<FontFile> fontList = new ArrayList<>();
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            // Text and other non-start events between children are ignored.
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) continue;
            if (xmlPullParser.getName().equals("font")) {
                fontList.add(FontResourceParser.readFontFile(xmlPullParser, resources));
                continue;
            }
            FontResourceParser.skipElement(xmlPullParser);
        }
        // A family with no font children yields null.
        if (!fontList.isEmpty()) {
            FontFile[] fontFileArray = fontList.toArray(new FontFile[fontList.size()]);
            fontFamily = new FontFamilyFiles(fontFileArray);
        } else {
            fontFamily = null;
        }
        return fontFamily;
    }

    private static FontFile readFontFile(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleable.FontFamilyFont);
        // For each attribute the app namespace value wins over the android one when present;
        // weight defaults to 400, a style value of 1 means italic, and ttcIndex defaults to 0.
        int weightAttr = attributes.hasValue(FontStyleable.FontFamilyFont_fontWeight) ? FontStyleable.FontFamilyFont_fontWeight : FontStyleable.FontFamilyFont_android_fontWeight;
        int weight = attributes.getInt(weightAttr, 400);
        boolean isItalic = 1 == attributes.getInt(attributes.hasValue(FontStyleable.FontFamilyFont_fontStyle) ? FontStyleable.FontFamilyFont_fontStyle : FontStyleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexAttr = attributes.hasValue(FontStyleable.FontFamilyFont_ttcIndex) ? FontStyleable.FontFamilyFont_ttcIndex : FontStyleable.FontFamilyFont_android_ttcIndex;
        int variationAttr = attributes.hasValue(FontStyleable.FontFamilyFont_fontVariationSettings) ? FontStyleable.FontFamilyFont_fontVariationSettings : FontStyleable.FontFamilyFont_android_fontVariationSettings;
        String variationSettings = attributes.getString(variationAttr);
        int ttcIndex = attributes.getInt(ttcIndexAttr, 0);
        int resID = attributes.hasValue(FontStyleable.FontFamilyFont_font) ? FontStyleable.FontFamilyFont_font : FontStyleable.FontFamilyFont_android_font;
        int resourceId = attributes.getResourceId(resID, 0);
        // The same attribute is read both as a resource id and as a string, defaulting to 0 or
        // null when absent.
        String fileName = attributes.getString(resID);
        attributes.recycle();
        // Consumes up to the font element's end tag so the caller's loop resumes at the next
        // sibling.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            FontResourceParser.skipElement(xmlPullParser);
        }
        return new FontFile(fileName, weight, isItalic, variationSettings, ttcIndex, resourceId);
    }

    /**
     * Skips leading events to the first start tag; reaching the end of the document first throws.
     */
    public static FontFamilyResult parse(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        int event;
        do {
            event = xmlPullParser.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT);
        if (event != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return FontResourceParser.readFontFamily(xmlPullParser, resources);
    }

    /**
     * Must be called on a start tag, which counts as depth 1; for <a><b/></a> the start of b
     * raises depth to 2, its end lowers it to 1, and the end of a reaches 0 and returns.
     */
    private static void skipElement(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != XmlPullParser.START_TAG) {
                if (next != XmlPullParser.END_TAG) continue;
                --depth;
                continue;
            }
            ++depth;
        }
    }

    private static List<byte[]> decodeCertificates(String[] certificateArray) {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        String[] encoded = certificateArray;
        // Produces one byte array per string, in the same order.
        int count = certificateArray.length;
        int index = 0;
        while (index < count) {
            String certificate = encoded[index];
            // A malformed string throws IllegalArgumentException out of loadCertificates.
            byte[] decoded = Base64.decode(certificate, Base64.DEFAULT);
            arrayList.add(decoded);
            ++index;
        }
        return arrayList;
    }

    /**
     * Result for a family served by a font provider, with its request, fetch strategy, timeout and
     * optional system family name.
     */
    public static final class ProviderFontFamily
            implements FontFamilyResult {
        private final FontRequest request;
        private final int fetchStrategy;
        private final int timeoutMs;
        private final String systemFontFamily;

        public ProviderFontFamily(FontRequest fontRequest, int fetchStrategy, int timeoutMs, String systemFontFamily) {
            this.request = fontRequest;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.systemFontFamily = systemFontFamily;
        }

        public int getFetchStrategy() {
            return this.fetchStrategy;
        }

        public FontRequest getRequest() {
            return this.request;
        }

        public String getSystemFontFamily() {
            return this.systemFontFamily;
        }

        public int getTimeout() {
            return this.timeoutMs;
        }
    }

    /**
     * Result for a family listed as font files.
     */
    public static final class FontFamilyFiles
            implements FontFamilyResult {
        private final FontFile[] files;

        public FontFamilyFiles(FontFile[] fontFileArray) {
            this.files = fontFileArray;
        }

        public FontFile[] getFiles() {
            return this.files;
        }
    }

    /**
     * One font element's file name or resource id plus its weight, style, variation settings and
     * collection index.
     */
    public static final class FontFile {
        private final String fileName;
        private int weight;
        private boolean italic;
        private String variationSettings;
        private int ttcIndex;
        private int resourceId;

        public FontFile(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    /**
     * Common type of the two family results returned by parse.
     */
    public static interface FontFamilyResult {
    }
}
