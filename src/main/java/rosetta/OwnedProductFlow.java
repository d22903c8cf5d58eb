/*
 * Runs one owned-products request through an in-app purchase helper and reports the outcome to a
 * listener. runServiceProcess starts the request with the current group id and this object. If the
 * helper is null or the call returns false, it records error code -1000 with a localized message
 * and calls finish(). onEndProcess then passes the error result and the owned-product list to the
 * listener. The listener and group id are static, so all instances share them.
 */
package rosetta;

import android.content.Context;
import android.util.Log;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import java.util.ArrayList;

public class OwnedProductFlow extends IapServiceProcess {
   private static final String logTag = "p65";
   /**
    * Static, so each new instance replaces the listener that every earlier instance will report
    * to.
    */
   private static ResultListener2 listener;
   protected ArrayList<OwnedProductVo> ownedProducts = null;
   /**
    * Shared by all instances and read when runServiceProcess starts, so setGroupId must be called
    * before that to take effect.
    */
   private static String groupId = "";

   public OwnedProductFlow(IapHelper helper, Context context, ResultListener2 resultListener) {
      super(helper, context);
      listener = resultListener;
   }

   public static void setGroupId(String id) {
      groupId = id;
   }

   @Override
   public void onEndProcess() {
      Log.v(logTag, "OwnedProduct.onEndProcess");

      try {
         // With no listener set, the results are dropped silently.
         if (listener != null) {
            listener.onResults(super.errorResult, this.ownedProducts);
            return;
         }
      } catch (Exception exception) {
         Log.e(logTag, exception.toString());
      }

   }

   @Override
   public void runServiceProcess() {
      Log.v(logTag, "runServiceProcess");
      // The null check comes first, so the helper call is skipped when there is no helper.
      if (super.iapHelper == null || !super.iapHelper.s(this, groupId, true)) {
         super.errorResult.setError(-1000, super.context.getString(ErrorStrings.mids_sapps_pop_unknown_error_occurred));
         finish();
      }

   }

   /**
    * Stays null until set, in which case onEndProcess passes null as the product list.
    */
   public void setOwnedProducts(ArrayList<OwnedProductVo> products) {
      this.ownedProducts = products;
   }
}
