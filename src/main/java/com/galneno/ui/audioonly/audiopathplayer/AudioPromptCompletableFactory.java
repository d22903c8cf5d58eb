/*
 * Builds one Completable that plays the given sounds in list order through the
 * MediaPlayerController, optionally followed by a speech-prompt step.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.jukebox.MediaPlayerController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rosetta.Sound;
import rosetta.Stream;

import rx.Completable;

public final class AudioPromptCompletableFactory {
    Completable createCompletable(List<Sound> sounds, boolean withSpeechPrompt, long promptDelayMs, MediaPlayerController mediaPlayerController) {
        // defer keeps each playSource call from starting until its turn in the chain is
        // subscribed.
        Stream<Completable> completables = Stream.of(sounds).map(sound -> Completable.defer(() -> mediaPlayerController.playSource(sound)));
        if (withSpeechPrompt) {
            // The extra step calls removeTrack with the speech_prompt resource, and delay holds
            // back its completion by promptDelayMs milliseconds.
            completables = Stream.concat(completables, Stream.of(new Completable[]{Completable.defer(() -> mediaPlayerController.removeTrack(R.raw.speech_prompt)).delay(promptDelayMs, TimeUnit.MILLISECONDS)}));
        }
        // plays the sounds one after another
        return completables.reduce(Completable.complete(), (completable, completable2) -> Completable.concat(completable, completable2));
    }
}
