/*
 * Contract for a presenter whose only operation is dismissing the app-rating UI.
 */
package rosetta;

public interface AppRatingPresenter {

    void dismiss();
}
