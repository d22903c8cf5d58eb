/*
 * Builds and shows the app's modal dialogs and two rating bottom sheets behind the DialogFactory2
 * interface. Most methods pass a lambda to createDialogIfAlive, which runs it only when the
 * context is non-null and not a finishing AppCompatActivity, so they return null otherwise.
 * showListDialog, showCodeDialog and showDeleteDialog build directly with no such check. Every
 * MaterialDialog starts from createDialogBuilder, which applies shared fonts and colorPrimary
 * button colors before each method adds its title, text, buttons and callbacks. Most callbacks are
 * Action0 values run through runAction, which skips null ones, while the bottom-sheet methods
 * adapt theirs to Kotlin functions returning Unit.
 */
package com.galneno.ui.common;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import kotlin.Unit;

import rosetta.AppRatingBottomSheet;
import rosetta.SingleChoiceAppRatingBottomSheet;
import rosetta.DialogFactory2;
import androidx.core.content.res.ResourcesCompat;
import rosetta.LessonLabelFormatter;
import rosetta.Stream;

import rx.functions.Action0;
import rx.functions.Func0;

/**
 * The only state is three final collaborators set once in the constructor, so one instance can
 * serve any number of dialogs. No dialog is kept after it is returned, and the caller owns
 * dismissing it.
 */
public final class MaterialDialogFactory implements DialogFactory2 {

    /**
     * Used for the isNullOrEmpty checks in createSimpleDialog and for the getString2 accessibility
     * descriptions in showCodeDialog and showDeleteDialog.
     */
    private final TextSpanFormatter stringUtils;
    /**
     * Only used by showOptionsDialog, to put the level label into the skipping-ahead description
     * string.
     */
    private final ResourceProvider stringFormatter;
    /**
     * Only used by showOptionsDialog, and only when referenceId is not -1.
     */
    private final LessonLabelFormatter levelFormatter;

    /**
     * All three are stored as given, with no null check. A null one fails only when the method
     * that uses it runs.
     */
    public MaterialDialogFactory(TextSpanFormatter stringUtils,
                                 ResourceProvider stringFormatter,
                                 LessonLabelFormatter levelFormatter) {
        this.stringUtils = stringUtils;
        this.stringFormatter = stringFormatter;
        this.levelFormatter = levelFormatter;
    }

    /**
     * The creator lambda runs, and its dialog is returned, only when context is non-null and, if
     * it is an AppCompatActivity, that activity is not finishing. For a null context, or an
     * activity whose isFinishing() is true, nothing is built and null is returned, so callers of
     * the Dialog-returning methods must accept null.
     */
    private Dialog createDialogIfAlive(final Context context, Func0<Dialog> dialogCreator) {
        if (context != null && !isActivityFinishing(context)) {
            // The creator runs synchronously on the calling thread, so the dialog is built and
            // shown before this method returns.
            return dialogCreator.call();
        }
        return null;
    }

    /**
     * Null-tolerant invoker that lets callers pass null for any callback they do not need.
     */
    private void runAction(Action0 action) {
        if (action != null) {
            action.call();
        }
    }

    /**
     * The caller creates the lambda either way, but it is only called when condition is true.
     * createSimpleDialog uses this to leave out a title or content that is null or empty.
     */
    private void runIfTrue(boolean condition, Action0 function) {
        if (condition) {
            function.call();
        }
    }

    /**
     * Only AppCompatActivity contexts are checked. Any other Context, such as a plain Activity or
     * an application context, gives false and so is treated as alive.
     */
    private boolean isActivityFinishing(final Context context) {
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) context;
            return activity.isFinishing();
        }
        return false;
    }

    @Override
    public void showChoice(final Context context,
                           final Action0 onDismiss,
                           final Action0 onPositiveClick,
                           final Action0 onNegativeClick) {
        // Not guarded by createDialogIfAlive, and nothing is returned. Each lambda adapts an
        // Action0 to the Kotlin function type by calling the action and returning Unit.INSTANCE.
        // The actions are called directly, without runAction, so none of the three may be null
        // once the sheet invokes it.
        final AppRatingBottomSheet appRatingBottomSheet =
                new AppRatingBottomSheet(
                        context,
                        () -> {
                            onPositiveClick.call();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onNegativeClick.call();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onDismiss.call();
                            return Unit.INSTANCE;
                        }
                );
        // The sheet is shown at once, whether or not the context's activity is finishing.
        appRatingBottomSheet.show();
    }

    @Override
    public Dialog showDisableSpeechDialog(final Context context, final Action0 onDismiss) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.select_learning_language_no_internet_dialog_title);
                    builder.content(R.string.select_learning_language_no_internet_dialog_content);
                    builder.positiveText(R.string.Ok);
                    // onDismiss is wired to both onAny and cancelListener. runAction keeps a null onDismiss
                    // harmless, and showEmptyDialog passes null.
                    builder.onAny((dialog1, which) -> runAction(onDismiss));
                    builder.cancelListener(dialog1 -> runAction(onDismiss));
                    // builder.show() both builds and shows the dialog, and the MaterialDialog it
                    // returns is handed back typed as Dialog.
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showOptionsDialog(
            final Context context, final int level, final int referenceId,
            final Action0 selectPreviousUnit,
            final Action0 selectFirstUnit,
            final Action0 selectNextLesson,
            final int alignment,
            final Action0 onDismiss) {

        // The label is worked out before the liveness check, so the formatters run even when no
        // dialog is shown. A referenceId of -1 means no reference, and the label then comes from
        // IndexUtils.incrementedString(level). Any other value, 0 included, goes to
        // levelFormatter.format(level, referenceId).
        final String levelNumber = (referenceId != -1) ? levelFormatter.format(level, referenceId) : IndexUtils.incrementedString(level);
        // The label fills the placeholder of the description resource. The result is built once
        // here and captured by the lambda below.
        final String descriptionText = stringFormatter.getFormattedString(R.string.focused_learning_skipping_ahead_description, levelNumber);

        return createDialogIfAlive(context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.focused_learning_skipping_ahead_title);
                    builder.content(descriptionText);
                    // Callbacks follow the builder slots: the positive slot runs
                    // selectPreviousUnit, the negative slot runs selectFirstUnit and the neutral
                    // slot runs selectNextLesson.
                    builder.positiveText(R.string.focused_learning_skipping_ahead_positive_button);
                    builder.neutralText(R.string.focused_learning_skipping_ahead_negative_button);
                    builder.negativeText(R.string.focused_learning_skipping_ahead_neutral_button);
                    builder.onPositive((dialog1, which) -> runAction(selectPreviousUnit));
                    builder.onNegative((dialog1, which) -> runAction(selectFirstUnit));
                    builder.onNeutral((dialog1, which) -> runAction(selectNextLesson));
                    // A back press or a touch outside, allowed by cancelable(true) below, runs
                    // onDismiss. A button click runs that button's own callback.
                    builder.cancelListener(dialog1 -> runAction(onDismiss));
                    builder.cancelable(true);
                    // ADAPTIVE lets the library stack the buttons vertically when their texts do
                    // not fit on one row, which matters with three buttons.
                    builder.stackingBehavior(com.afollestad.materialdialogs.StackingBehavior.ADAPTIVE);
                    MaterialDialog dialog = builder.build();
                    // The three buttons are resized after build() makes the dialog and before show().
                    // The text size uses COMPLEX_UNIT_PX, so alignment must already be in raw
                    // pixels. For example, 42 gives 42 px text on every screen density.
                    Stream.of(new DialogAction[]{DialogAction.NEGATIVE, DialogAction.NEUTRAL, DialogAction.POSITIVE})
                            .forEach(button -> dialog.getActionButton(button).setTextSize(TypedValue.COMPLEX_UNIT_PX, alignment));
                    // The same instance is shown and returned, so the caller holds the dialog with
                    // the resized buttons.
                    dialog.show();
                    return dialog;
                });
    }

    @Override
    public Dialog showMessageDialog(final Context context,
                                    final String title,
                                    final String message,
                                    final String positiveText,
                                    final String negativeText,
                                    final Action0 onYesSelect) {

        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(title);
                    builder.content(message);
                    builder.positiveText(positiveText);
                    builder.negativeText(negativeText);
                    // onYesSelect runs on the positive click, and null is accepted.
                    builder.onPositive((dialog, which) -> runAction(onYesSelect));
                    // The negative button only dismisses and has no callback, so a caller learns
                    // of a refusal only because onYesSelect did not run.
                    builder.onNegative((dialog, which) -> dialog.dismiss());
                    // With cancelable(false), a back press and a touch outside do nothing, so the
                    // dialog closes only through its buttons.
                    builder.cancelable(false);
                    return builder.show();
                });
    }

    @Override
    public Dialog showYesNoDialog(final Context context, final Action0 onYesSelect,
                                  final Action0 onNoSelect) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // Title, texts and buttons all come from the training-plan delete resources.
                    // Only the two callbacks vary between calls.
                    builder.title(R.string.training_plan_settings_delete_confirm);
                    builder.content(R.string.training_plan_settings_delete_progress_lost);
                    builder.positiveText(R.string.training_plan_settings_delete_yes);
                    builder.negativeText(R.string.training_plan_settings_delete_no_keep);
                    builder.onPositive((dialog, which) -> runAction(onYesSelect));
                    builder.onAny((dialog, which) -> runAction(onNoSelect));
                    // A back press or a touch outside counts as a refusal and runs onNoSelect.
                    builder.cancelListener(dialog -> runAction(onNoSelect));
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showProgressDialog(final Context context) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // No callbacks are attached, so closing this dialog tells the caller nothing
                    // except through the returned Dialog.
                    builder.content(R.string.manage_downloads_unit_not_enough_storage_dialog_message);
                    builder.positiveText(R.string.Ok);
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showListDialog(final Context context,
                                 final int title,
                                 final int message,
                                 final Object[] messageValues,
                                 final int positiveText,
                                 final int negativeText,
                                 final Action0 onPositiveClick,
                                 final Action0 onCancel) {

        // Unlike the guarded methods, the builder is made at once with no liveness check, so
        // context must be non-null and this method never returns null.
        MaterialDialog.Builder builder = createDialogBuilder(context);
        builder.title(title);
        // messageValues fill the format arguments of the message string resource, so their count
        // and types must match its placeholders.
        builder.content(message, messageValues);
        builder.positiveText(positiveText);
        builder.negativeText(negativeText);
        builder.onPositive((dialog, which) -> runAction(onPositiveClick));

        // build() is used instead of show() so that a listener can be set on the dialog object
        // itself before it appears.
        MaterialDialog dialog = builder.build();
        // A dismiss listener fires whenever the dialog is dismissed, not only on cancel, so
        // onCancel is not limited to a back press or a touch outside.
        dialog.setOnDismissListener(dialog1 -> runAction(onCancel));
        dialog.show();
        return dialog;
    }

    @Override
    public Dialog createDialog(final Context context,
                               final String title,
                               final String message,
                               final Action0 onDismiss) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(title);
                    builder.content(message);
                    builder.positiveText(R.string.Ok);
                    // onDismiss runs for the OK click through onAny, and for a back press or a
                    // touch outside through cancelListener.
                    builder.onAny((dialog1, which) -> runAction(onDismiss));
                    builder.cancelListener(dialog1 -> runAction(onDismiss));
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog createSimpleDialog(final Context context,
                                     final String title,
                                     final String message) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // stringUtils.isNullOrEmpty decides both checks. A null or empty title leaves
                    // the dialog without a title, and a null or empty message leaves it without
                    // content.
                    runIfTrue(!stringUtils.isNullOrEmpty(title), () -> builder.title(title));
                    runIfTrue(!stringUtils.isNullOrEmpty(message), () -> builder.content(message));
                    builder.positiveText(R.string.Ok);
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showChoiceDialog(final Context context,
                                   final Action0 onPositiveClick,
                                   final Action0 onNegativeClick,
                                   final Action0 onCancelClick,
                                   final int positiveOptionColor,
                                   final int negativeOptionColor) {

        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.lesson_details_conversation_practice_revisit_warning_title);
                    builder.positiveText(R.string.lesson_details_conversation_practice_revisit_warning_positive_text);
                    builder.negativeText(R.string.lesson_details_conversation_practice_revisit_warning_negative_text);
                    builder.content(R.string.lesson_details_conversation_practice_revisit_warning_body);
                    builder.onPositive((dialog, which) -> runAction(onPositiveClick));
                    builder.onNegative((dialog, which) -> runAction(onNegativeClick));
                    // onCancelClick is kept apart from onNegativeClick, so callers can tell a back
                    // press or a touch outside from the negative button.
                    builder.cancelListener(dialog -> runAction(onCancelClick));
                    // The two colors are color values, not resource ids. They are set after
                    // createDialogBuilder, so they replace its colorPrimary defaults for these
                    // buttons.
                    return builder.positiveColor(positiveOptionColor).negativeColor(negativeOptionColor).show();
                }
        );
    }

    @Override
    public Dialog showMultiChoiceDialog(final Context context,
                                        final Action0 onPositiveClick,
                                        final Action0 onNegativeClick,
                                        final Action0 onDismissClick,
                                        final int positiveOptionColor,
                                        final int negativeOptionColor) {

        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.lesson_details_reset_lesson_dialog_title);
                    builder.positiveText(R.string.lesson_details_reset_lesson_dialog_positive_text);
                    builder.onPositive((dialog, which) -> runAction(onPositiveClick));
                    builder.onNegative((dialog, which) -> runAction(onNegativeClick));
                    builder.cancelListener(dialog -> runAction(onDismissClick));

                    // The negative text and both colors are set after the callbacks. Builder calls
                    // only record settings until show(), so this order gives the same dialog as
                    // setting them first.
                    builder.positiveColor(positiveOptionColor).negativeText(R.string.lesson_details_reset_lesson_dialog_negative_text);
                    return builder.negativeColor(negativeOptionColor).show();
                }
        );
    }

    @Override
    public void showMicrophonePermissionDialog(final String title,
                                               final Context context,
                                               final Action0 onAllowAccess,
                                               final Action0 onAskLater) {
        // The Dialog from createDialogIfAlive is dropped because the method returns void, so the
        // caller cannot dismiss this dialog later.
        createDialogIfAlive(context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.content(R.string.microphone_permission_content);
                    builder.title(R.string.microphone_permission_title);
                    builder.positiveText(R.string.microphone_permission_allow);
                    // Both buttons get the microphone_permission_options color, read here as a
                    // color value, which replaces the colorPrimary default.
                    builder.positiveColor(context.getResources().getColor(R.color.microphone_permission_options));
                    builder.onPositive((dialog, which) -> runAction(onAllowAccess));
                    builder.negativeText(R.string.microphone_permission_ask_later);
                    builder.negativeColor(context.getResources().getColor(R.color.microphone_permission_options));
                    builder.onNegative((dialog, which) -> runAction(onAskLater));
                    // onAskLater is wired to two hooks, onNegative and cancelListener, and onAllowAccess only to onPositive.
                    builder.cancelListener(dialog -> runAction(onAskLater));
                    return builder.show();
                });
    }

    @Override
    public Dialog showLoadingDialog(final Context context) {
        return createDialogIfAlive(
                context,
                () -> {
                    // Same title and content as showWarningDialog, but with no callbacks attached.
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.lesson_details_not_available_offline_dialog_title);
                    builder.content(R.string.lesson_details_not_available_offline_dialog_content);
                    builder.positiveText(R.string.Ok);
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showErrorDialog(final Context context) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.content(R.string.nothing_to_restore);
                    builder.positiveText(R.string.buy_languages_ok);
                    // positiveColor returns the builder, so the chain ends with show().
                    // dialog_positive_color replaces the colorPrimary default from
                    // createDialogBuilder.
                    return builder.positiveColor(context.getResources().getColor(R.color.dialog_positive_color)).show();
                }
        );
    }

    @Override
    public Dialog showRetryDialog(final Context context,
                                  final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // Same message resource and button as showProgressDialog. This variant adds
                    // the callback.
                    builder.content(R.string.manage_downloads_unit_not_enough_storage_dialog_message);
                    builder.positiveText(R.string.Ok);
                    // onPositiveClick is wired to both onAny and cancelListener. showSkipDialog, showCancelDialog,
                    // showExitDialog, showPermissionDialog and showUpdateDialog use the same
                    // pairing, so the callback should tolerate either entry point.
                    builder.onAny((dialog1, which) -> runAction(onPositiveClick));
                    builder.cancelListener(dialog1 -> runAction(onPositiveClick));
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showSkipDialog(final Context context,
                                 final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // Same content, button and color as showSettingsDialog, with onPositiveClick
                    // added for the button and for cancel.
                    builder.content(R.string.buy_languages_purchase_is_restored);
                    builder.positiveText(R.string.buy_languages_ok);
                    builder.onAny((dialog, which) -> runAction(onPositiveClick));
                    builder.cancelListener(dialog -> runAction(onPositiveClick));
                    return builder.positiveColor(context.getResources().getColor(R.color.dialog_positive_color))
                            .show();
                }
        );
    }

    @Override
    public Dialog showCancelDialog(final Context context,
                                   final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.Something_went_wrong);
                    builder.content(R.string._error_problem_with_system);
                    builder.positiveText(R.string.Ok);
                    builder.onAny((dialog1, which) -> runAction(onPositiveClick));
                    builder.cancelListener(dialog1 -> runAction(onPositiveClick));
                    return builder.show();
                }
        );
    }

    @Override
    public MaterialDialog.Builder createDialogBuilder(Context context) {
        // Every MaterialDialog in this class starts here, and the method is public through
        // DialogFactory2, so callers can build their own dialogs with the same look. Each call
        // returns a new builder.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // The medium font is passed first and the regular font second, matching the builder's
        // (medium, regular) parameter order.
        builder.typeface(
                ResourcesCompat.getFont(context, R.font.effra_medium),
                ResourcesCompat.getFont(context, R.font.effra_regular));
        // Both button colors default to colorPrimary. Methods that call positiveColor or
        // negativeColor later override them, because the last value set on the builder is the one
        // used.
        builder.negativeColorRes(R.color.colorPrimary);
        builder.positiveColorRes(R.color.colorPrimary);
        return builder;
    }

    @Override
    public Dialog showUpdateDialog(final Context context,
                                   final Action0 onPositiveClick) {

        return createDialogIfAlive(context,
                                   () -> {
                                       MaterialDialog.Builder builder = createDialogBuilder(context);
                                       // Same content, button and color as showErrorDialog, plus
                                       // onPositiveClick for the button and for cancel.
                                       builder.content(R.string.nothing_to_restore);
                                       builder.positiveText(R.string.buy_languages_ok);
                                       builder.onAny((dialog1, which) -> runAction(onPositiveClick));
                                       builder.cancelListener(dialog1 -> runAction(onPositiveClick));
                                       return builder.positiveColor(context.getResources().getColor(R.color.dialog_positive_color)).show();
                                   });
    }

    @Override
    public Dialog showWarningDialog(final Context context,
                                                final Action0 onDismiss) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.lesson_details_not_available_offline_dialog_title);
                    builder.content(R.string.lesson_details_not_available_offline_dialog_content);
                    builder.positiveText(R.string.Ok);
                    builder.onAny((dialog1, which) -> runAction(onDismiss));
                    builder.cancelListener(dialog1 -> runAction(onDismiss));
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showCustomDialog(Context context,
                                   String title,
                                   String message,
                                   String positiveButtonText,
                                   String negativeButtonText,
                                   Action0 onPositiveClick,
                                   Action0 onNegativeClick) {
        return createDialogIfAlive(context,
                                   () -> {
                                       MaterialDialog.Builder builder = createDialogBuilder(context);
                                       builder.title(title);
                                       builder.content(message);
                                       builder.positiveText(positiveButtonText);
                                       builder.negativeText(negativeButtonText);
                                       builder.onPositive((dialog, which) -> runAction(onPositiveClick));
                                       builder.onNegative((dialog, which) -> runAction(onNegativeClick));
                                       // As in showMessageDialog, a back press and a touch outside
                                       // are disabled. Here the negative button has its own
                                       // callback, and both callbacks may be null.
                                       builder.cancelable(false);
                                       return builder.show();
                                   });
    }

    @Override
    public Dialog showExitDialog(final Context context,
                                 final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // Same title and content as showSignInDialog, plus the callback for the button
                    // and for cancel.
                    builder.title(R.string.lesson_overview_no_internet_dialog_title);
                    builder.content(R.string.lesson_overview_no_internet_dialog_download_lessons_content);
                    builder.positiveText(R.string.Ok);
                    builder.onAny((dialog1, which) -> runAction(onPositiveClick));
                    builder.cancelListener(dialog1 -> runAction(onPositiveClick));
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showTitledDialog(final Context context,
                                   final String title,
                                   final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.manage_downloads_unit_download_dialog_title);
                    // The title argument is shown as the body text. The dialog title is always the
                    // fixed download resource.
                    builder.content(title);
                    builder.positiveText(R.string.manage_downloads_download);
                    builder.onPositive((dialog1, which) -> runAction(onPositiveClick));
                    // The cancel button has no callback and no cancel listener is set, so
                    // cancelling reports nothing. showInputDialog is the variant that reports it.
                    builder.negativeText(R.string.manage_downloads_cancel);
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showPermissionDialog(final Context context,
                                       final Action0 onPositiveClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.content(R.string.settings_change_language_download_paused_dialog_content);
                    builder.positiveText(R.string.Ok);
                    builder.onAny((dialog1, which) -> runAction(onPositiveClick));
                    builder.cancelListener(dialog1 -> runAction(onPositiveClick));
                    return builder.show();
                }
        );
    }

    @Override
    public void showMicrophoneSettingsDialog(final String title,
                                             final Context context,
                                             final Action0 onAllowAccess,
                                             final Action0 onAskLater) {
        // The dialog is discarded, as in showMicrophonePermissionDialog. onAskLater is wired to
        // two hooks (onAny and cancelListener), so it runs once however the dialog is left, and
        // onAllowAccess only to onNegative.
        createDialogIfAlive(context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.content(R.string.microphone_permission_settings_content);
                    builder.title(R.string.microphone_permission_title);
                    // The positive button gets only the OK text. Clicking it reaches onAskLater
                    // through onAny.
                    builder.positiveText(R.string.microphone_permission_ok);
                    builder.positiveColor(context.getResources().getColor(R.color.microphone_permission_options));
                    builder.negativeText(R.string.microphone_permission_app_settings);
                    builder.negativeColor(context.getResources().getColor(R.color.microphone_permission_options));
                    builder.onNegative((dialog, which) -> runAction(onAllowAccess));
                    builder.cancelListener(dialog -> runAction(onAskLater));
                    builder.onAny((dialog, which) -> runAction(onAskLater));
                    return builder.show();
                });
    }

    @Override
    public Dialog showEmptyDialog(final Context context) {
        // Returns the same dialog as showDisableSpeechDialog with no dismiss callback, including
        // null for a null or finishing context.
        return showDisableSpeechDialog(context, null);
    }

    @Override
    public Dialog showSignInDialog(final Context context) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.title(R.string.lesson_overview_no_internet_dialog_title);
                    builder.content(R.string.lesson_overview_no_internet_dialog_download_lessons_content);
                    builder.positiveText(R.string.Ok);
                    return builder.show();
                }
        );
    }

    @Override
    public Dialog showSettingsDialog(final Context context) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    builder.content(R.string.buy_languages_purchase_is_restored);
                    builder.positiveText(R.string.buy_languages_ok);
                    return builder.positiveColor(context.getResources().getColor(R.color.dialog_positive_color)).show();
                }
        );
    }

    @Override
    public Dialog showCodeDialog(final Context context,
                                 final int message,
                                 final Action0 onEndListener) {
        // No liveness check, and onEndListener is called directly rather than through runAction,
        // so both context and onEndListener must be non-null.
        MaterialDialog.Builder builder = createDialogBuilder(context);
        builder.title(R.string._error_signin_failed);
        // message is a string resource id, unlike the String messages in showMessageDialog.
        builder.content(message);
        builder.positiveText(R.string.Ok);
        // The dismiss listener fires on every kind of close, OK or back, so onEndListener runs
        // once each time the dialog closes.
        builder.dismissListener(dialog -> onEndListener.call());

        MaterialDialog dialog = builder.show();
        // The content description is set on the dialog's root view after show(), so accessibility
        // services announce the sign-in failure text. stringUtils supplies the string.
        dialog.getView().setContentDescription(stringUtils.getString2(R.string.dialog_sign_in_failed_content_descriptor));
        return dialog;
    }

    @Override
    public void showConfirm(final Context context, final Action0 onDismiss, final Action0 onPositiveClick) {
        // As in showChoice, the sheet is shown with no liveness check. The first lambda wraps
        // onDismiss and the second wraps onPositiveClick, and both are called without a null
        // check.
        final SingleChoiceAppRatingBottomSheet appRatingBottomSheet2 =
                new SingleChoiceAppRatingBottomSheet(
                        context,
                        R.string._rateapp_leave_feedback,
                        () -> {
                            onDismiss.call();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onPositiveClick.call();
                            return Unit.INSTANCE;
                        }
                );
        appRatingBottomSheet2.show();
    }

    @Override
    public Dialog showInputDialog(final Context context,
                                  final String title,
                                  final Action0 onPositiveClick,
                                  final Action0 onCancelClick) {
        return createDialogIfAlive(
                context,
                () -> {
                    MaterialDialog.Builder builder = createDialogBuilder(context);
                    // Same title, body and buttons as showTitledDialog.
                    builder.title(R.string.manage_downloads_unit_download_dialog_title);
                    builder.content(title);
                    builder.positiveText(R.string.manage_downloads_download);
                    builder.onPositive((dialog1, which) -> runAction(onPositiveClick));
                    builder.negativeText(R.string.manage_downloads_cancel);
                    // Unlike showTitledDialog, the dialog is built with build() and shown here so that
                    // a dismiss listener can be attached. onCancelClick then runs on any
                    // dismissal, whatever caused it.
                    MaterialDialog dialog = builder.build();
                    dialog.setOnDismissListener(dialog1 -> runAction(onCancelClick));
                    dialog.show();
                    return dialog;
                }
        );
    }

    @Override
    public Dialog showDeleteDialog(final Context context,
                                   final Action0 onPositiveClick,
                                   final Action0 onNegativeClick) {
        // Built at once with no liveness check, so context must be non-null. onNegativeClick is
        // wired to both onNegative and cancelListener.
        MaterialDialog.Builder builder = createDialogBuilder(context);
        builder.title(R.string.hints_settings_reset);
        builder.content(R.string.hints_settings_confirm);
        builder.positiveText(R.string.settings_ok);
        builder.negativeText(R.string.settings_cancel);
        builder.onPositive((dialog1, which) -> runAction(onPositiveClick));
        builder.onNegative((dialog1, which) -> runAction(onNegativeClick));
        builder.cancelListener(dialog1 -> runAction(onNegativeClick));
        // Lets a back press or a touch outside cancel the dialog, and the cancel listener above
        // turns that into onNegativeClick.
        builder.cancelable(true);

        MaterialDialog dialog = builder.show();
        // Same accessibility step as showCodeDialog, with the reset-tooltips description.
        dialog.getView().setContentDescription(
                stringUtils.getString2(R.string.dialog_reset_tooltips_content_descriptor));
        return dialog;
    }
}
