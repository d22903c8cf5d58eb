/*
 * Holds one activity and returns a new RewardsNavigator for it, typed as Skippable, on every
 * create call. The activity is passed through Preconditions5.checkNotNullParameter at
 * construction.
 */
package rosetta;

public final class PracticeNavigatorFactory {

  private final androidx.appcompat.app.AppCompatActivity activity;

  public PracticeNavigatorFactory(androidx.appcompat.app.AppCompatActivity activity) {
    Preconditions5.checkNotNullParameter(activity, "activity");
    this.activity = activity;
  }

  public final Skippable create() {
    return new RewardsNavigator(this.activity);
  }
}
