/*
 * Contract for a view that receives two Action0 callbacks and can close.
 */
package rosetta;

import rx.functions.Action0;

import com.galneno.core.BaseView;

public interface ActionView extends BaseView {
    void setActions(Action0 action0, Action0 action1);

    void close();
}
