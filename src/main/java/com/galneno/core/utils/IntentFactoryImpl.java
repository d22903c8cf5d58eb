package com.galneno.core.utils;

import android.content.Intent;
import android.net.Uri;

public final class IntentFactoryImpl implements IntentFactory, rosetta.IntentFactory {
    @Override
    public Intent createViewIntent(final String url) {
        // Uri.parse does not check the string, so a malformed url still produces an Intent.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Store pages are opened by their store URI the same way. */
    @Override
    public Intent createIntent(final String storeUri) {
        return createViewIntent(storeUri);
    }

}
