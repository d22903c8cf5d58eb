/*
 * Callback receiving an error object and the list of owned products from a query.
 */
package rosetta;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import java.util.ArrayList;

public interface ResultListener2 {

  void onResults(ErrorVo mobileQueryEventFormatted, ArrayList<OwnedProductVo> mobileQueryEvent);
}
