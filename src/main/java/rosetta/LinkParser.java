/*
 * Contract for reading a Uri's query as a name-to-value map and for decoding a link string, both
 * non-null.
 */
package rosetta;

import android.net.Uri;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LinkParser {
    @NotNull
    Map<String, String> parseQuery(@NotNull Uri uri);

    @NotNull
    String decodeLink(@NotNull String str);
}
