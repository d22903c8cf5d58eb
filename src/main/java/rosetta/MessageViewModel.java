/*
 * Immutable holder for a message: title, body, and positive and negative action labels. The
 * four-argument constructor checks each argument for null. The mask constructor replaces chosen
 * arguments with empty strings before delegating to it, and the no-argument constructor calls the
 * mask constructor. equals compares all four strings by value, and hashCode combines them to
 * match.
 */
package rosetta;

public final class MessageViewModel {
    private final String title;
    private final String body;
    private final String positiveAction;
    private final String negativeAction;

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getPositiveAction() {
        return this.positiveAction;
    }

    public final String getNegativeAction() {
        return this.negativeAction;
    }

    public MessageViewModel() {
        // Mask 15 has bits 1, 2, 4 and 8 set, so all four fields become empty strings.
        this(null, null, null, null, 15, null);
    }

    public MessageViewModel(String title, String body, String positiveAction, String negativeAction) {
        Preconditions5.checkNotNullParameter(title, "title");
        Preconditions5.checkNotNullParameter(body, "body");
        Preconditions5.checkNotNullParameter(positiveAction, "positiveAction");
        Preconditions5.checkNotNullParameter(negativeAction, "negativeAction");
        this.title = title;
        this.body = body;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    // Fills every argument whose bit is set in the mask with an empty string.
    public MessageViewModel(String title, String body, String positiveAction, String negativeAction, int mask, DefaultArgsMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so body and positiveAction become empty while
        // title and negativeAction keep the passed values. The marker argument is not read.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "" : body,
                (mask & 4) != 0 ? "" : positiveAction,
                (mask & 8) != 0 ? "" : negativeAction);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageViewModel)) {
            return false;
        } else {
            MessageViewModel other2 = (MessageViewModel)other;
            if (!Preconditions5.areEqual(this.title, other2.title)) {
                return false;
            } else if (!Preconditions5.areEqual(this.body, other2.body)) {
                return false;
            } else if (!Preconditions5.areEqual(this.positiveAction, other2.positiveAction)) {
                return false;
            } else {
                return Preconditions5.areEqual(this.negativeAction, other2.negativeAction);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes with multiplier 31 in field order, using the same fields
        // that equals compares.
        return ((this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.positiveAction.hashCode()) * 31 + this.negativeAction.hashCode();
    }

    @Override
    public String toString() {
        return "MessageViewModel(title=" + this.title + ", body=" + this.body + ", positiveAction=" + this.positiveAction + ", negativeAction=" + this.negativeAction + ")";
    }
}
