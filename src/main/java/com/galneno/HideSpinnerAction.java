/*
 * Shared stateless consumer that hides the spinner on the SessionView it receives;
 * SessionPresenter applies it only when a view is present.
 */
package com.galneno;

import rosetta.ValueConsumer3;

public final class HideSpinnerAction implements ValueConsumer3 {
    public static final HideSpinnerAction instance = new HideSpinnerAction();

    private HideSpinnerAction() {
    }

    @Override
    public final void accept(Object obj) {
        ((SessionView) obj).hideSpinner();
    }
}
