/*
 * Keeps a CurriculumBookmark as JSON in SharedPreferences under one fixed key, acting as a Kotlin
 * property delegate: getValue parses the stored string with Gson and setValue serializes the
 * bookmark and writes it back.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class CurriculumBookmarkDelegate {
    private final String key;
    private final SharedPreferences preferences;
    private final Gson gson;

    public CurriculumBookmarkDelegate(String key, SharedPreferences preferences, Gson gson) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    // Falls back to the empty bookmark when nothing is stored or the stored JSON cannot be read.
    public final CurriculumBookmark getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        CurriculumBookmark bookmark;
        Intrinsics.checkNotNullParameter(property, "property");
        try {
            // A missing key yields the empty default, which the null check or the catch below
            // turns into EMPTY.
            String bookmarkJson = this.preferences.getString(this.key, "");
            bookmark = this.gson.fromJson(bookmarkJson, CurriculumBookmark.class);
            if (bookmark == null) {
                bookmark = CurriculumBookmark.EMPTY;
            }
        } catch (Exception e) {
            bookmark = CurriculumBookmark.EMPTY;
        }
        return bookmark;
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, CurriculumBookmark curriculumBookmark) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(curriculumBookmark, "curriculumBookmark");
        // apply makes the new value visible to later reads from these preferences at once and
        // writes it to disk in the background.
        this.preferences.edit().putString(this.key, this.gson.toJson(curriculumBookmark)).apply();
    }
}
