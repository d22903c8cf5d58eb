package rosetta;

import java.util.Set;

/**
 * Extends PlaybackControl with review URL, dialog, and string-set item selection operations.
 */
public interface AppRatingView extends PlaybackControl {

    void setReviewUrl(String url);

    void hideDialog();

    void showErrorDialog();

    Set<String> getSelectedItems();

    void setSelectedItem(String id);

    Set<String> getItems();
}
