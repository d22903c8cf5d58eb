/*
 * Static setters that fill a CueTranslationPopup's presenter and image loader fields; each call
 * overwrites what the field held.
 */
package rosetta;

public final class CueTranslationPopupMembersInjector implements MembersInjector<CueTranslationPopup> {
    public static void injectPresenter(CueTranslationPopup instance, TranslationPopupPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(CueTranslationPopup instance, ImageLoader imageLoader) {
        // The ImageLoader goes into the field named imageResourceLoader.
        instance.imageResourceLoader = imageLoader;
    }
}
