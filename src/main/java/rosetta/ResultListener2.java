package rosetta;

import java.util.ArrayList;

/**
 * Single-method callback that receives an event together with its result items.
 */
public interface ResultListener2 {

  void onResults(ListEvent mobileQueryEventFormatted, ArrayList<ResultItem> mobileQueryEvent);
}
