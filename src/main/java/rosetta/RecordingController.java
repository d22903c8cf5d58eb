/*
 * Contract for a recording screen's controls, with its events and active flag exposed as rx
 * Observables.
 */
package rosetta;

import rx.Observable;

public interface RecordingController {
    void finishScreen();

    Observable<ActiveTrainingPlanSettingsState> observeEvents();

    Observable<Boolean> observeActive();

    void startRecording();

    void stopRecording();

    void resume();

    void pause();
}
