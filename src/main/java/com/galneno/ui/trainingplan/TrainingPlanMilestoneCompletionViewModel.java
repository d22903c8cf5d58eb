/*
 * An immutable value describing the completion block of the plan home: button text, the action
 * with its optional payload, title, subtitle and image resource. equals and hashCode both cover
 * all six fields, so two instances built from the same values compare equal.
 */
package com.galneno.ui.trainingplan;

import java.util.Objects;

/**
 * The completion message of the plan home (day or week done): its texts, image and the button that
 * starts the next day or week. The payload is what the action needs (the recommended day).
 */
public final class TrainingPlanMilestoneCompletionViewModel {

    /**
     * No completion message: the plan home hides the completion block for it.
     */
    public static final TrainingPlanMilestoneCompletionViewModel EMPTY =
            new TrainingPlanMilestoneCompletionViewModel("", TrainingPlanCompletionAction.NONE, null, "", "", 0);

    private final String buttonMessage;
    private final TrainingPlanCompletionAction completionAction;
    /**
     * Untyped, so its meaning depends on completionAction. EMPTY passes null for it.
     */
    private final Object completionActionPayload;
    private final String messageTitle;
    private final String messageSubtitle;
    /**
     * A resource id; EMPTY uses 0.
     */
    private final int imageResource;

    public TrainingPlanMilestoneCompletionViewModel(String buttonMessage, TrainingPlanCompletionAction completionAction,
                                                    Object completionActionPayload, String messageTitle,
                                                    String messageSubtitle, int imageResource) {
        this.buttonMessage = buttonMessage;
        this.completionAction = completionAction;
        this.completionActionPayload = completionActionPayload;
        this.messageTitle = messageTitle;
        this.messageSubtitle = messageSubtitle;
        this.imageResource = imageResource;
    }

    public String getButtonMessage() {
        return buttonMessage;
    }

    public TrainingPlanCompletionAction getCompletionAction() {
        return completionAction;
    }

    public Object getCompletionActionPayload() {
        return completionActionPayload;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageSubtitle() {
        return messageSubtitle;
    }

    public int getImageResource() {
        return imageResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrainingPlanMilestoneCompletionViewModel)) {
            return false;
        }
        TrainingPlanMilestoneCompletionViewModel other = (TrainingPlanMilestoneCompletionViewModel) o;
        // The three strings are compared with equals and must be non-null in both objects. The
        // payload may be null and is compared with Objects.equals; the action is an enum, so == is
        // enough.
        return imageResource == other.imageResource && buttonMessage.equals(other.buttonMessage)
                && completionAction == other.completionAction
                && Objects.equals(completionActionPayload, other.completionActionPayload)
                && messageTitle.equals(other.messageTitle) && messageSubtitle.equals(other.messageSubtitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(buttonMessage, completionAction, completionActionPayload, messageTitle, messageSubtitle,
                imageResource);
    }
}
