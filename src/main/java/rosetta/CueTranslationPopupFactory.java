/*
 * Builds CueTranslationPopup instances in twelve layouts selected by an integer type. createDialog
 * accepts the union of all inputs, checks each reference argument with Preconditions5, then
 * switches on dialogType to a private builder. Each builder feeds only the subset its layout uses
 * into a fresh CueTranslationPopup.Builder and calls build. Every builder wraps onCloseClickAction
 * in one of the CloseAction classes as the background-click action and sets translation elevation
 * to the inverse of blurVisible. The factory keeps no fields, so calls are independent of each
 * other.
 */
package rosetta;

import android.content.Context;
import android.text.Spannable;

import com.galneno.coreui.view.Confuser;

import java.util.List;

import kotlin.Unit;

public final class CueTranslationPopupFactory {
    /**
     * Type 10: image, original text, confusers, sound and language identifier; there is no
     * translation text, so no translationVisible setting either.
     */
    private final CueTranslationPopup buildConfuserDialog(
        Context context,
        String imageSrc,
        Spannable originalText,
        List<Confuser> confusers,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        String languageIdentifier
    ) {
        // A new builder is made per call, so no settings carry over between popups; in every
        // builder the context is used only at this step.
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOriginalText(originalText);
        newBuilder.withConfusers(confusers);
        newBuilder.withSound(sound);
        // The builder receives the CloseActionOne wrapper, whose getValue runs onCloseClickAction
        // and returns Unit.INSTANCE; all twelve wrapper classes behave the same way.
        newBuilder.withOnBackgroundClickAction(new CloseActionOne(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        // blurVisible ^ true equals !blurVisible: blur on gives an unelevated translation and blur
        // off an elevated one; every builder repeats this pairing.
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 6: the type 10 content plus translation text, whose visibility follows
     * translationVisible; with ten builder settings it passes more values than any other layout.
     */
    private final CueTranslationPopup buildConfuserTranslationDialog(
        Context context,
        String imageSrc,
        Spannable originalText,
        List<Confuser> confusers,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOriginalText(originalText);
        newBuilder.withConfusers(confusers);
        newBuilder.withTranslationText(translationText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionTwo(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 9: image, original text, sound and language identifier, without translation text or
     * confusers.
     */
    private final CueTranslationPopup buildSoundDialog(
        Context context,
        String imageSrc,
        Spannable originalText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOriginalText(originalText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionThree(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 4: the type 9 content plus translation text and its translationVisible flag.
     */
    private final CueTranslationPopup buildTranslationSoundDialog(
        Context context,
        String imageSrc,
        Spannable originalText,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOriginalText(originalText);
        newBuilder.withTranslationText(translationText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionFour(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 3: image and translation text only; no sound, original text or language identifier is
     * set, so those createDialog arguments go unused.
     */
    private final CueTranslationPopup buildImageDialog(
        Context context,
        String imageSrc,
        String translationText,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withTranslationText(translationText);
        newBuilder.withOnBackgroundClickAction(new CloseActionFive(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        return newBuilder.build();
    }

    /**
     * Type 8: the sparsest layout, setting only the image, the close action and the two
     * blur-derived flags; every other argument, though checked, is ignored.
     */
    private final CueTranslationPopup buildSimpleDialog(
        Context context,
        String imageSrc,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOnBackgroundClickAction(new CloseActionSix(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        return newBuilder.build();
    }

    /**
     * Type 12: the same content as type 9, with withWaveformVisible called before anything else.
     */
    private final CueTranslationPopup buildSoundDialogNoTitle(
        Context context,
        String imageSrc,
        Spannable originalText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        // withWaveformVisible takes no argument and comes first in each of the four waveform
        // builders (types 2, 5, 11 and 12).
        newBuilder.withWaveformVisible();
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withOriginalText(originalText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionSeven(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 5: waveform, image, translation text and sound; original text and language identifier
     * are left unset.
     */
    private final CueTranslationPopup buildImageSoundDialog(
        Context context,
        String imageSrc,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withWaveformVisible();
        newBuilder.withActImageSrc(imageSrc);
        newBuilder.withTranslationText(translationText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionEight(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        return newBuilder.build();
    }

    /**
     * Type 7, and also the fallback for any unrecognised type: original text with sound and
     * language identifier, and no image.
     */
    private final CueTranslationPopup buildTextDialog(
        Context context,
        Spannable originalText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withOriginalText(originalText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionNine(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 1: the type 7 content plus translation text and its translationVisible flag.
     */
    private final CueTranslationPopup buildTranslatedTextDialog(
        Context context,
        Spannable originalText,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withOriginalText(originalText);
        newBuilder.withTranslationText(translationText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionTen(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * dialogType picks the layout. Because the checks run before the switch, arguments that the
     * chosen layout ignores still go through them; for example, type 8 reads only context,
     * imageSrc, onCloseClickAction and blurVisible, while originalText, translationText, sound,
     * confusers and languageIdentifier are checked but unused.
     */
    public final CueTranslationPopup createDialog(
        int dialogType,
        Context context,
        Spannable originalText,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        String imageSrc,
        List<Confuser> confusers,
        boolean blurVisible,
        boolean translationVisible,
        String languageIdentifier
    ) {
        // All eight reference parameters are checked here, each with its own name as the label,
        // before any layout is chosen.
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(originalText, "originalText");
        Preconditions5.checkNotNullParameter(translationText, "translationText");
        Preconditions5.checkNotNullParameter(sound, "sound");
        Preconditions5.checkNotNullParameter(onCloseClickAction, "onCloseClickAction");
        Preconditions5.checkNotNullParameter(imageSrc, "imageSrc");
        Preconditions5.checkNotNullParameter(confusers, "confusers");
        Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
        // Types 1 to 12 each map to exactly one private builder; any other value, such as 0 or a
        // negative number, reaches the default branch.
        switch (dialogType) {
            case 1:
                return buildTranslatedTextDialog(
                    context,
                    originalText,
                    translationText,
                    sound,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible,
                    languageIdentifier
                );
            case 2:
                return buildTranslationDialog(
                    context,
                    translationText,
                    sound,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible
                );
            case 3:
                return buildImageDialog(
                    context,
                    imageSrc,
                    translationText,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible
                );
            case 4:
                return buildTranslationSoundDialog(
                    context,
                    imageSrc,
                    originalText,
                    translationText,
                    sound,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible,
                    languageIdentifier
                );
            case 5:
                return buildImageSoundDialog(
                    context,
                    imageSrc,
                    translationText,
                    sound,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible
                );
            case 6:
                return buildConfuserTranslationDialog(
                    context,
                    imageSrc,
                    originalText,
                    confusers,
                    translationText,
                    sound,
                    onCloseClickAction,
                    blurVisible,
                    translationVisible,
                    languageIdentifier
                );
            case 7:
                return buildTextDialog(context, originalText, sound, onCloseClickAction, blurVisible, languageIdentifier);
            case 8:
                return buildSimpleDialog(context, imageSrc, onCloseClickAction, blurVisible);
            case 9:
                return buildSoundDialog(context, imageSrc, originalText, sound, onCloseClickAction, blurVisible, languageIdentifier);
            case 10:
                return buildConfuserDialog(context, imageSrc, originalText, confusers, sound, onCloseClickAction, blurVisible, languageIdentifier);
            case 11:
                // Types 11 and 12 are the waveform variants of types 7 and 9 respectively.
                return buildTextDialogNoTitle(context, originalText, sound, onCloseClickAction, blurVisible, languageIdentifier);
            case 12:
                return buildSoundDialogNoTitle(context, imageSrc, originalText, sound, onCloseClickAction, blurVisible, languageIdentifier);
            // Builds the same layout as type 7, so an unknown type still yields a text popup.
            default:
                return buildTextDialog(context, originalText, sound, onCloseClickAction, blurVisible, languageIdentifier);
        }
    }

    /**
     * Type 11: the type 7 content with withWaveformVisible called before the text is set.
     */
    private final CueTranslationPopup buildTextDialogNoTitle(
        Context context,
        Spannable originalText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        String languageIdentifier
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withWaveformVisible();
        newBuilder.withOriginalText(originalText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionEleven(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withLanguageIdentifier(languageIdentifier);
        return newBuilder.build();
    }

    /**
     * Type 2: waveform, translation text and sound only; no image, original text or language
     * identifier is set.
     */
    private final CueTranslationPopup buildTranslationDialog(
        Context context,
        String translationText,
        Sound sound,
        ValueSupplier<Unit> onCloseClickAction,
        boolean blurVisible,
        boolean translationVisible
    ) {
        CueTranslationPopup.Builder newBuilder = CueTranslationPopup.Companion.newBuilder(context);
        newBuilder.withWaveformVisible();
        newBuilder.withTranslationText(translationText);
        newBuilder.withSound(sound);
        newBuilder.withOnBackgroundClickAction(new CloseActionTwelve(onCloseClickAction));
        newBuilder.withBlurVisible(blurVisible);
        newBuilder.withTranslationElevated(blurVisible ^ true);
        newBuilder.withTranslationVisible(translationVisible);
        return newBuilder.build();
    }
}
