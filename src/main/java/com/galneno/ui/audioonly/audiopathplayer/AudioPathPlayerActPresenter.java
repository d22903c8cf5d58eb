package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.core.PresenterView;

/**
 * Presenter for the act screen, attached to an AudioPathPlayerActView2.
 */
public interface AudioPathPlayerActPresenter extends PresenterView<AudioPathPlayerActView2> {

    void finish();

}
