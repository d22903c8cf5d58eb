package rosetta;

import android.content.Context;
import android.net.Uri;

import com.galneno.ui.deeplinking.LearnLanguagesLinkPart;

/**
 * Builds the app's own deep links, as DeepLinkParserImpl recognises them: its scheme and host
 * with the given path.
 */
public final class DeepLinkUtils {

    private DeepLinkUtils() {
    }

    public static Uri buildUri(String path, Context context) {
        return new Uri.Builder()
                .scheme(context.getString(LearnLanguagesLinkPart.SCHEME.getValue()))
                .authority(context.getString(LearnLanguagesLinkPart.HOST.getValue()))
                .path(path)
                .build();
    }
}
