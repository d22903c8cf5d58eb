/*
 * Passes the recognizer's reading-tracker events to a SpeechResultCallbacks listener and keeps the
 * Interruptible it is handed, so recognition can be stopped later. Setting the interrupter also
 * reports position (0, 0). Word updates become Wrapper(WordRange) positions, errors become a new
 * empty SpeechEndEvent, and completion hands over the ScoreSnapshot. After release() the listener
 * is gone, so later events are dropped.
 */
package com.galneno.ui.stories.player;

import com.galneno.sre.SpeechRecognitionWrapper;

import rosetta.ScoreSnapshot;
import com.galneno.ui.stories.player.StoryTextBuilder.WordRange;

public final class SpeechResultAdapter implements SpeechRecognitionWrapper.ReadingTrackerListener {

    public static final class SpeechEndEvent {
    }

    public interface SpeechResultCallbacks {
        void onRecognitionEnded(SpeechEndEvent event);

        void onPositionChanged(Wrapper positionWrapper);

        void onScriptReceived(ScoreSnapshot script);
    }

    private SpeechResultCallbacks listener;

    private SpeechRecognitionWrapper.Interruptible recognizer;

    public SpeechResultAdapter(SpeechResultCallbacks listener) {
        this.listener = listener;
    }

    private void notifyInitialPosition() {
        if (listener != null) {
            listener.onPositionChanged(new Wrapper(new WordRange(0, 0)));
        }
    }

    @Override
    public void setInterrupter(SpeechRecognitionWrapper.Interruptible recognizer) {
        this.recognizer = recognizer;
        notifyInitialPosition();
    }

    @Override
    public void onError2() {
        if (listener != null) {
            listener.onRecognitionEnded(new SpeechEndEvent());
        }
    }

    @Override
    public void onWordUpdate(int index, int length) {
        if (listener != null) {
            listener.onPositionChanged(new Wrapper(new WordRange(index, length)));
        }
    }

    @Override
    public void onComplete(ScoreSnapshot snapshot) {
        if (listener != null) {
            listener.onScriptReceived(snapshot);
        }
    }

    /**
     * Clears the listener before interrupting, so any callback that arrives afterwards, including
     * one the interrupt itself may trigger, finds no listener.
     */
    public void release() {
        listener = null;
        cancelRecognition();
    }

    /**
     * Does nothing until setInterrupter has supplied a recognizer.
     */
    public void cancelRecognition() {
        if (recognizer != null) {
            recognizer.interrupt();
        }
    }
}
