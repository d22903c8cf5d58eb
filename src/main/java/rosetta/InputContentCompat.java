/*
 * Wraps an input-method content item, made of a content Uri, its ClipDescription and a link Uri,
 * behind a private Impl. On API 25 (N_MR1) and later the data lives in a platform
 * InputContentInfo. Earlier releases use LegacyImpl, which only stores the three values. The
 * public getters and requestPermission forward to whichever Impl was picked at construction.
 */
package rosetta;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

@SuppressWarnings("unused")
public final class InputContentCompat {
    private final Impl impl;

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from N_MR1 on, so older platforms must never reach
        // Api25Impl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    private InputContentCompat(Impl impl) {
        this.impl = impl;
    }

    /**
     * Returns null for a null argument and on platforms before N_MR1, so callers need a null check
     * before use.
     */
    public static InputContentCompat wrap(Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        return new InputContentCompat(new Api25Impl(inputContentInfo));
    }

    public Uri getContentUri() {
        return impl.getContentUri();
    }

    public ClipDescription getDescription2() {
        return impl.getDescription();
    }

    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * On API 25 and later this returns the platform InputContentInfo, which wrap can take back;
     * LegacyImpl returns null.
     */
    public Object unwrap() {
        return impl.unwrap();
    }

    private static final class Api25Impl implements Impl {
        final InputContentInfo info;

        Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        Api25Impl(Object inputContentInfo) {
            // The argument must be an InputContentInfo; any other type throws ClassCastException
            // here.
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Object unwrap() {
            return info;
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }

    private static final class LegacyImpl implements Impl {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        LegacyImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Object unwrap() {
            // No platform object exists before N_MR1, so there is nothing to hand back.
            return null;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        /**
         * Left empty because, before N_MR1, there is no platform call that requests read access to
         * the content Uri.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }
    }

    private interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }
}
