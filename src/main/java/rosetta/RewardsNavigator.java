/*
 * Opens a rewards page through an Android VIEW intent with a fixed app-scheme URI, and returns
 * true only if some installed activity can handle it.
 */
package rosetta;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

public final class RewardsNavigator implements Skippable {
    private final AppCompatActivity activity;

    public RewardsNavigator(AppCompatActivity activity) {
        Preconditions5.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public boolean openRewardsHub() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("partnerapp://web/rewards/partners/hub/reward-details/education-assistance"));
        // resolveActivity returns null when no activity matches; returning false here avoids
        // startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(this.activity.getPackageManager()) == null) {
            return false;
        }
        this.activity.startActivity(intent);
        return true;
    }
}
