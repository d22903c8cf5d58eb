/*
 * A settings screen for the active training plan that draws whatever state the injected presenter
 * passes to render and hands user clicks back to that presenter. onViewCreated attaches this view
 * to the presenter and wires five click listeners. Each listener wraps one presenter call in a
 * ValueSupplier2 and passes it to the throttler from actionRouterProvider rather than calling the
 * presenter at once. render applies the confirm dialog, the loading indicator, which also pauses
 * or resumes that same throttler, the content card and the delete dialog, in that order. The two
 * dialog fields are cached so repeated renders never stack dialogs, and onResume and onPause start
 * and stop the presenter.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.DrawableAnimationView;

import javax.inject.Inject;

import rx.functions.Action0;

public final class ActiveTrainingPlanSettingsFragment extends BaseFragment implements ActiveTrainingPlanSettingsView {

    /**
     * Shared factory; newInstance delegates to it, so every instance comes from Factory.create.
     */
    public static final ActiveTrainingPlanSettingsFragment.Factory FACTORY = new ActiveTrainingPlanSettingsFragment.Factory(null);

    public static final String TAG;

    static {
        // TAG is the class's simple name, "ActiveTrainingPlanSettingsFragment", computed once when
        // the class loads.
        String simpleName = ActiveTrainingPlanSettingsFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "ActiveTrainingPlanSettingsFragment::class.java.simpleName");
        TAG = simpleName;
    }

    public static final ActiveTrainingPlanSettingsFragment newInstance() {
        return FACTORY.create();
    }

    /**
     * Filled by fragmentComponent.inject in initPresenter; read through getPresenter, which throws
     * if injection has not run yet.
     */
    @Inject
    public ViewContract presenter;

    /**
     * Supplies the throttler that click actions are queued on and that updateLoading pauses and
     * resumes.
     */
    @Inject
    public ThrottlerSupplier actionRouterProvider;

    @Inject
    public ResourceProvider resourceUtils;

    @Inject
    public DialogFactory2 dialogs;

    /**
     * Non-null only while the error confirmation dialog is open; cleared by its dismiss callback
     * or by a render whose state has no error.
     */
    private Dialog confirmDialog;

    /**
     * Owned by updateDeleteDialog, which creates it, dismisses it and clears it.
     */
    private Dialog deleteDialog;

    /**
     * The reminder text click does not call the presenter directly: it wraps
     * getPresenter().showError() and queues it through postToMainThread, so the call only happens
     * when the throttler runs it.
     */
    private static final void onReminderTextClicked(ActiveTrainingPlanSettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class ReminderAction extends Lambda implements ValueSupplier2 {
                ReminderAction() {
                    super(0);
                }


                public final void execute() {
                    this$0.getPresenter().showError();
                }


                /**
                 * Runs execute and returns Unit, because ValueSupplier2 requires a value.
                 */
                @Override
                public Object getValue() {
                    execute();
                    return kotlin.Unit.INSTANCE;
                }
            }

        this$0.postToMainThread(new ReminderAction());
    }

    /**
     * Same pattern as the reminder text handler: showError is queued through the throttler for the
     * set-reminder text.
     */
    private static final void onSetReminderTextClicked(ActiveTrainingPlanSettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class SetReminderAction extends Lambda implements ValueSupplier2 {
                SetReminderAction() {
                    super(0);
                }


                public final void execute() {
                    this$0.getPresenter().showError();
                }


                @Override
                public Object getValue() {
                    execute();
                    return kotlin.Unit.INSTANCE;
                }
            }

        this$0.postToMainThread(new SetReminderAction());
    }

    /**
     * Caption click, also queued as showError through the throttler.
     */
    private static final void onReminderCaptionClicked(ActiveTrainingPlanSettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class CaptionAction extends Lambda implements ValueSupplier2 {
                CaptionAction() {
                    super(0);
                }


                public final void execute() {
                    this$0.getPresenter().showError();
                }


                @Override
                public Object getValue() {
                    execute();
                    return kotlin.Unit.INSTANCE;
                }
            }

        this$0.postToMainThread(new CaptionAction());
    }

    /**
     * The delete text click queues presenter.navigateBack through the throttler.
     */
    private static final void onDeleteClicked(ActiveTrainingPlanSettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class DeleteAction extends Lambda implements ValueSupplier2 {
                DeleteAction() {
                    super(0);
                }


                public final void execute() {
                    this$0.getPresenter().navigateBack();
                }


                @Override
                public Object getValue() {
                    execute();
                    return kotlin.Unit.INSTANCE;
                }
            }

        this$0.postToMainThread(new DeleteAction());
    }

    /**
     * The full-plan text click queues presenter.showLoading through the throttler.
     */
    private static final void onFullPlanClicked(ActiveTrainingPlanSettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final class FullPlanAction extends Lambda implements ValueSupplier2 {
                FullPlanAction() {
                    super(0);
                }


                public final void execute() {
                    this$0.getPresenter().showLoading();
                }


                @Override
                public Object getValue() {
                    execute();
                    return kotlin.Unit.INSTANCE;
                }
            }

        this$0.postToMainThread(new FullPlanAction());
    }

    /**
     * The view must already exist.
     */
    private final void hideContent() {
        // Called from render when the state carries no content; hides the content card that
        // showPlanSettings makes visible.
        View view = this.getView();
        ((CardView) (view == null ? null : view.findViewById(ViewIds.contentContainer))).setVisibility(View.GONE);
    }

    /**
     * The Yes action calls presenter.refreshView and the dismiss action calls
     * presenter.hideLoading. The presenter is read when the dialog is built, and showYesNoDialog
     * must return non-null, or Intrinsics throws NullPointerException.
     */
    private final Dialog createDeleteDialog() {
        DialogFactory2 dialogFactory = this.getDialogs();
        Context context = this.getContext();
        ViewContract confirmPresenter = this.getPresenter();
        Action0 confirmAction = () -> confirmPresenter.refreshView();
        ViewContract dismissPresenter = this.getPresenter();
        Dialog dialog = dialogFactory.showYesNoDialog(context, confirmAction, () -> dismissPresenter.hideLoading());
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogs.showDeleteTrainingPlanConfirmation(\n        context,\n        presenter::onDeleteTrainingPlanConfirmed,\n        presenter::onDeleteTrainingPlanDialogDismissed\n    )");
        return dialog;
    }

    /**
     * Builds a dialog only when none is cached, so a render with an error while one is already
     * open does nothing.
     */
    private final void showConfirmDialog() {
        if (this.confirmDialog == null) {
            this.confirmDialog = this.getDialogs().showCancelDialog(this.requireContext(), () -> onConfirmDismissed(this));
        }

    }

    /**
     * Clears the cached dialog before notifying the presenter, so the next error can open a fresh
     * dialog.
     */
    private static final void onConfirmDismissed(ActiveTrainingPlanSettingsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.confirmDialog = (Dialog) null;
        this$0.getPresenter().showContent();
    }

    /**
     * Fetches the throttler from the supplier on every call and passes throttleDefault a lambda
     * that invokes the wrapped function.
     */
    private final void postToMainThread(final ValueSupplier2<? extends kotlin.Unit> function) {
        this.getActionRouterProvider().get().throttleDefault(() -> invokeFunction(function));
    }

    /**
     * The Unit returned by getValue is discarded; only the side effect of the presenter call
     * matters.
     */
    private static final void invokeFunction(ValueSupplier2<? extends kotlin.Unit> function) {
        Intrinsics.checkNotNullParameter(function, "$function");
        function.getValue();
    }

    /**
     * A dialog is created only when one is requested and none exists; when none is requested, any
     * open dialog is dismissed and the field cleared.
     */
    private final void updateDeleteDialog(boolean visible) {
        // For example, two renders with visible=true create one dialog, because the second finds
        // the field set. visible=false with no dialog just clears an already-null field.
        if (visible && this.deleteDialog == null) {
            this.deleteDialog = this.createDeleteDialog();
        } else if (!visible) {
            Dialog dialog = this.deleteDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            this.deleteDialog = (Dialog) null;
        }

    }

    /**
     * Each of the five texts routes its click to a static handler that queues a presenter call;
     * this relies on getView returning the created view.
     */
    private final void setUpClickListeners() {
        View view = this.getView();
        view.findViewById(ViewIds.active_plan_settings_delete_plan_text).setOnClickListener((clickedView) -> {
            onDeleteClicked(this, clickedView);
        });
        view = this.getView();
        view.findViewById(ViewIds.active_plan_settings_full_plan_text).setOnClickListener((clickedView) -> {
            onFullPlanClicked(this, clickedView);
        });
        view = this.getView();
        view.findViewById(ViewIds.active_plan_settings_reminder_text).setOnClickListener((clickedView) -> {
            onReminderTextClicked(this, clickedView);
        });
        view = this.getView();
        view.findViewById(ViewIds.active_plan_settings_set_reminder_text).setOnClickListener((clickedView) -> {
            onSetReminderTextClicked(this, clickedView);
        });
        view = this.getView();
        view.findViewById(ViewIds.activePlanSettingsReminderCaptionText).setOnClickListener((clickedView) -> {
            onReminderCaptionClicked(this, clickedView);
        });
    }

    /**
     * With a reminder, the caption and reminder text show and the set-reminder text hides;
     * without one it is the reverse.
     */
    private final void showPlanSettings(ActiveTrainingPlanContent dp) {

        // The content card is made visible first, undoing any earlier hideContent.
        View view = this.getView();
        ((CardView) ( view.findViewById(ViewIds.contentContainer))).setVisibility(View.VISIBLE);
        if (dp.getHasReminder()) {
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.activePlanSettingsReminderCaptionText))).setVisibility(View.VISIBLE);
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.active_plan_settings_reminder_text))).setVisibility(View.VISIBLE);
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.active_plan_settings_set_reminder_text))).setVisibility(View.GONE);

            // The reminder time text is set only in the reminder branch; without a reminder the
            // caption keeps its old text but is hidden.
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.activePlanSettingsReminderCaptionText))).setText(dp.getReminderTimeText());
        } else {
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.activePlanSettingsReminderCaptionText))).setVisibility(View.GONE);
            view = this.getView();
            ((AppCompatTextView) (view.findViewById(ViewIds.active_plan_settings_reminder_text))).setVisibility(View.GONE);
            view = this.getView();
            (view.findViewById(ViewIds.active_plan_settings_set_reminder_text)).setVisibility(View.VISIBLE);
        }

        // The header resource name is the prefix string joined to the stringsId of the parsed plan
        // purpose, then looked up by name; prefix P and stringsId S look up the string named PS.
        String titlePrefix = this.getResourceUtils()
                .getStringById(R.string._training_plan_title_prefix);
        String stringsId = TrainingPlanPurpose.Companion.parse(dp.getTrainingPlanPurpose()).stringsId;
        view = this.getView();
        ((AppCompatTextView) (view.findViewById(ViewIds.active_plan_settings_header_text))).setText(this.getResourceUtils().getStringByName(Intrinsics.stringPlus(titlePrefix, stringsId)));
    }

    @Override
    public void render(ActiveTrainingPlanSettingsState activeTrainingPlanSettingsViewModel) {
        Intrinsics.checkNotNullParameter(activeTrainingPlanSettingsViewModel, "activeTrainingPlanSettingsViewModel");
        Throwable error = activeTrainingPlanSettingsViewModel.getError();
        // contentShown and errorShown stay null when their branch is not taken; the null checks
        // below use that to pick the else paths.
        kotlin.Unit contentShown = null;
        kotlin.Unit errorShown;
        if (error == null) {
            errorShown = null;
        } else {
            this.showConfirmDialog();
            errorShown = kotlin.Unit.INSTANCE;

        }

        // With no error, any open confirm dialog is dismissed and its field cleared, so it closes
        // once the error disappears from the state.
        if (errorShown == null) {
            Dialog dialog = this.confirmDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            this.confirmDialog = (Dialog) null;
        }

        // Loading is applied before content, so the indicator and the throttler state update even
        // when the content is missing.
        this.updateLoading(activeTrainingPlanSettingsViewModel.isLoading());
        ActiveTrainingPlanContent content = activeTrainingPlanSettingsViewModel.getContent();
        if (content != null) {
            this.showPlanSettings(content);
            contentShown = kotlin.Unit.INSTANCE;
        }

        if (contentShown == null) {
            this.hideContent();
        }

        // The delete dialog comes last; its flag alone decides whether it opens or closes.
        this.updateDeleteDialog(activeTrainingPlanSettingsViewModel.isShouldShowDeleteTrainingPlanDialog());
    }

    /**
     * Shows the indicator while loading and pauses the throttler; otherwise hides the indicator
     * and resumes the throttler. Every render calls exactly one of pause or resume.
     */
    private final void updateLoading(boolean isLoading) {
        View view = this.getView();
        ((DrawableAnimationView) (view.findViewById(ViewIds.loading_indicator))).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            this.getActionRouterProvider().get().pause();
        } else {
            this.getActionRouterProvider().get().resume();
        }

    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    /**
     * The four getters share one rule: an unset field throws Kotlin's
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final ThrottlerSupplier getActionRouterProvider() {
        ThrottlerSupplier provider = this.actionRouterProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionRouterProvider");
            throw null;
        } else {
            return provider;
        }
    }

    public final DialogFactory2 getDialogs() {
        DialogFactory2 dialogFactory = this.dialogs;
        if (dialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogs");
            throw null;
        } else {
            return dialogFactory;
        }
    }

    public final ViewContract getPresenter() {
        ViewContract viewContract = this.presenter;
        if (viewContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            return viewContract;
        }
    }

    public final ResourceProvider getResourceUtils() {
        ResourceProvider resourceProvider = this.resourceUtils;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceUtils");
            throw null;
        } else {
            return resourceProvider;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false so the inflated layout is not attached to the container; the fragment
        // manager adds the returned view.
        return inflater.inflate(R.layout.fragment_active_training_plan_settings, container, false);
    }

    @Override
    public void onPause() {
        // The presenter is stopped before super.onPause, mirroring onResume, which starts it after
        // super.onResume.
        this.getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the listeners are wired, so the presenter is attached before
        // any click can be queued.
        this.getPresenter().attachView(this);
        this.setUpClickListeners();
    }

    /**
     * Its public constructor takes a DefaultConstructorMarker, which FACTORY passes as null, and
     * delegates to the private one.
     */
    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ActiveTrainingPlanSettingsFragment create() {
            return new ActiveTrainingPlanSettingsFragment();
        }

    }
}
