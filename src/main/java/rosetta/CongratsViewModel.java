package rosetta;

import android.text.SpannableString;

/**
 * The week-completed congratulations row of the training plan lists. Equal when the message text is
 * equal.
 */
public final class CongratsViewModel implements ItemTypeProvider {
    private final SpannableString message;

    public CongratsViewModel(SpannableString message) {
        this.message = message;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CONGRATS_ITEM;
    }

    public final SpannableString getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        return this == other
                || other instanceof CongratsViewModel
                && this.message.toString().equals(((CongratsViewModel) other).message.toString());
    }

    public int hashCode() {
        return this.message.toString().hashCode();
    }
}
