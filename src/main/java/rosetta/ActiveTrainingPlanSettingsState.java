/*
 * Immutable value bundling training plan content, a load error, a loading flag and a flag for
 * showing the delete-plan dialog. Changes are made by building a new instance through copy or
 * copy$default, never by changing fields, so equals and hashCode compare all four fields and two
 * states with the same values count as equal. A shared EMPTY instance with no content, no error
 * and both flags false serves as the starting value.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveTrainingPlanSettingsState {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class loads and handed out by both getEmpty methods, so callers share
     * this one instance.
     */
    private static final ActiveTrainingPlanSettingsState EMPTY = new ActiveTrainingPlanSettingsState(null, null, false, false);
    private final ActiveTrainingPlanContent content;
    private final Throwable error;
    private final boolean isLoading;
    private final boolean shouldShowDeleteTrainingPlanDialog;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ActiveTrainingPlanSettingsState getEmpty() {
            return ActiveTrainingPlanSettingsState.getEmpty();
        }
    }

    public ActiveTrainingPlanSettingsState(ActiveTrainingPlanContent content, Throwable error, boolean isLoading, boolean shouldShowDeleteTrainingPlanDialog) {
        this.content = content;
        this.error = error;
        this.isLoading = isLoading;
        this.shouldShowDeleteTrainingPlanDialog = shouldShowDeleteTrainingPlanDialog;
    }

    /**
     * Static accessor behind Companion.getEmpty; both return the same EMPTY object.
     */
    public static final ActiveTrainingPlanSettingsState getEmpty() {
        return EMPTY;
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static ActiveTrainingPlanSettingsState copy$default(ActiveTrainingPlanSettingsState activeTrainingPlanSettingsState, ActiveTrainingPlanContent activeTrainingPlanContent, Throwable error, boolean isLoading, boolean shouldShowDeleteTrainingPlanDialog, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the old content and isLoading, while error and the
        // dialog flag come from the arguments; mask 0 uses every argument as given.
        if ((mask & 1) != 0) {
            activeTrainingPlanContent = activeTrainingPlanSettingsState.content;
        }
        if ((mask & 2) != 0) {
            error = activeTrainingPlanSettingsState.error;
        }
        if ((mask & 4) != 0) {
            isLoading = activeTrainingPlanSettingsState.isLoading;
        }
        if ((mask & 8) != 0) {
            shouldShowDeleteTrainingPlanDialog = activeTrainingPlanSettingsState.shouldShowDeleteTrainingPlanDialog;
        }
        return activeTrainingPlanSettingsState.copy(activeTrainingPlanContent, error, isLoading, shouldShowDeleteTrainingPlanDialog);
    }

    /**
     * Always returns a new instance, even when every argument equals the current value.
     */
    public final ActiveTrainingPlanSettingsState copy(ActiveTrainingPlanContent activeTrainingPlanContent, Throwable error, boolean isLoading, boolean shouldShowDeleteTrainingPlanDialog) {
        return new ActiveTrainingPlanSettingsState(activeTrainingPlanContent, error, isLoading, shouldShowDeleteTrainingPlanDialog);
    }

    public final ActiveTrainingPlanContent getContent() {
        return this.content;
    }

    public final Throwable getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ActiveTrainingPlanSettingsState)) {
            ActiveTrainingPlanSettingsState activeTrainingPlanSettingsState = (ActiveTrainingPlanSettingsState) obj;
            // Content and error are compared with null-safe equals, so two nulls match; the flags
            // are compared by value.
            if (!Intrinsics.areEqual(this.content, activeTrainingPlanSettingsState.content) || !Intrinsics.areEqual(this.error, activeTrainingPlanSettingsState.error) || this.isLoading != activeTrainingPlanSettingsState.isLoading || this.shouldShowDeleteTrainingPlanDialog != activeTrainingPlanSettingsState.shouldShowDeleteTrainingPlanDialog) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final boolean isShouldShowDeleteTrainingPlanDialog() {
        return this.shouldShowDeleteTrainingPlanDialog;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        ActiveTrainingPlanContent activeTrainingPlanContent = this.content;
        // Combines fields with the usual multiply-by-31 scheme, null counting as 0 and true as 1;
        // e.g. null content, null error, loading true and dialog false give ((0*31+0)*31+1)*31+0 =
        // 31.
        int hashCode = (activeTrainingPlanContent == null ? 0 : activeTrainingPlanContent.hashCode()) * 31;
        Throwable th = this.error;
        hashCode = (hashCode + (th != null ? th.hashCode() : 0)) * 31;
        int loading = this.isLoading ? 1 : 0;
        hashCode = (hashCode + loading) * 31;
        int showDialog = this.shouldShowDeleteTrainingPlanDialog ? 1 : 0;
        return hashCode + showDialog;
    }

    @Override
    public String toString() {
        return "ActiveTrainingPlanSettingsViewModel(content=" + this.content + ", error=" + this.error + ", isLoading=" + this.isLoading + ", shouldShowDeleteTrainingPlanDialog=" + this.shouldShowDeleteTrainingPlanDialog + ')';
    }
}
