package com.galneno.ui.view.restorepurchase;

import com.galneno.core.BaseView;

/**
 * Implemented by RestorePurchaseButton; visibility is its only extra state.
 */
public interface RestorePurchaseView extends BaseView {
    /**
     * Set restore purchase button visibility.
     *
     * @param visible true if button should be visible
     */
    void setVisible(boolean visible);
}
