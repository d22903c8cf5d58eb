/*
 * Gson-mapped value holding a language ISO code and a map of translations, with equality, hash and
 * string form based on both fields. The no-argument and masked constructors fill in an empty
 * string or empty map for missing pieces before delegating to the two-argument constructor, which
 * checks both values with Preconditions5.requireNotNull.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class CourseTranslationsResourcesApiModel {
    @SerializedName("languageISO")
    private final String languageISO;

    @SerializedName("translations")
    private final Map<String, String> translations;

    public CourseTranslationsResourcesApiModel() {
        // Mask 3 sets both default bits, giving an empty language code and an empty map.
        this(null, null, 3, null);
    }

    public CourseTranslationsResourcesApiModel(String languageISOIdentifier,
            Map<String, String> resourceIds) {
        Preconditions5.requireNotNull(languageISOIdentifier, "languageISOIdentifier");
        Preconditions5.requireNotNull(resourceIds, "resourceIds");
        this.languageISO = languageISOIdentifier;
        this.translations = resourceIds;
    }

    /**
     * Bit 1 of i replaces str with an empty string and bit 2 replaces map with an empty map; for
     * example, i = 2 keeps str and uses an empty map.
     */
    public CourseTranslationsResourcesApiModel(String str, Map map, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    public final String getLanguageISO() {
        return this.languageISO;
    }

    public final Map<String, String> getTranslations() {
        return this.translations;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseTranslationsResourcesApiModel)) {
            return false;
        }
        CourseTranslationsResourcesApiModel courseTranslationsResourcesApiModel =
                (CourseTranslationsResourcesApiModel) obj;
        if (!Preconditions5.areEqual(this.languageISO, courseTranslationsResourcesApiModel.languageISO)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.translations, courseTranslationsResourcesApiModel.translations)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as 31 * language hash + map hash, over the same two fields that equals
        // compares.
        return (this.languageISO.hashCode() * 31) + this.translations.hashCode();
    }

    public String toString() {
        // The printed labels are the constructor parameter names, not the serialized field names.
        return "CourseTranslationsResourcesApiModel(languageISOIdentifier=" +
            this.languageISO + ", resourceIds=" + this.translations + ')';
    }
}
