/*
 * Callbacks for a row at index i: checkbox change, click, and an update carrying an ErrorCode.
 */
package rosetta;

import com.galneno.core.ErrorCode;

public interface RowEventListener {
    void onCheckedChanged(int i, Boolean bool);

    void onClick(int i);

    void onItemUpdated(int i, ErrorCode errorCode);
}
