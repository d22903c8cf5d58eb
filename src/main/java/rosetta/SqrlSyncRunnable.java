/*
 * Runnable that, when run, calls SqrlServiceClient2.sync with the callback and preferences
 * captured at construction; it keeps no other state.
 */
package rosetta;

import com.galneno.activity.UserPreferences;

public final class SqrlSyncRunnable implements Runnable {

   public final SqrlCallback callback;
   public final UserPreferences preferences;


   public SqrlSyncRunnable(SqrlCallback callback, UserPreferences preferences) {
      this.callback = callback;
      this.preferences = preferences;
   }

   @Override
   public final void run() {
      SqrlServiceClient2.sync(this.callback, this.preferences);
   }
}
