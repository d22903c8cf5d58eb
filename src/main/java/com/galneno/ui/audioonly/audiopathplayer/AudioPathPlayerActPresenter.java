package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.core.PresenterView;

/**
 * Presenter for the act screen, attached to an AudioPathPlayerActivityView.
 */
public interface AudioPathPlayerActPresenter extends PresenterView<AudioPathPlayerActivityView> {

    void finish();

}
