package rosetta;

import com.galneno.coreui.view.AudioIndicatorView;

import rx.functions.Action0;

/**
 * Sets the audio level the indicator shows while a speech warning is up.
 */
public final class ShowSreWarningAction implements Action0 {
    public final PathPlayerActView view;
    public final AudioIndicatorView.Volume volume;

    public ShowSreWarningAction(PathPlayerActView view, AudioIndicatorView.Volume volume) {
        this.view = view;
        this.volume = volume;
    }

    @Override
    public void call() {
        view.setIndicatorState(volume);
    }
}
