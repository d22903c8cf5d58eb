/*
 * Declares one method that receives an Android View to bind.
 */
package rosetta;

import android.view.View;

public interface ViewBinder {
   void bind(View view);
}
