/*
 * Contract for the story player's state store. It covers mode, index, read-flag and speech-script
 * accessors, plus calls that start loading setup data and audio, whose results arrive on the two
 * observables.
 */
package com.galneno.ui.stories.player;

import com.galneno.core.datastore.BaseDataStore;

import rosetta.ApiStory;
import rosetta.ScoreSnapshot;

import rx.Observable;

public interface StoryPlayerStore {

	void setStoryPlayerMode(StoryPlayerBarMode storyPlayerBarMode);

	StoryPlayerBarMode getStoryPlayerMode();

	void markStoryRead();

	boolean isMarkedRead();

	void setMarkedRead();

	/**
	 * Must come before loadStorySetup and markStoryRead in StoryPlayerDataStore, which read the
	 * stored id and progress.
	 */
	void setStory(String storyId, int progress);

	void setStoryIndex(int index);

	Observable<BaseDataStore.CompletionState> getAudioLoadingEvents();

	int getAudioIndex();

	int getStoryIndex();

	void loadStorySetup();

	void setAudioIndex(int index);

	void setSpeechScript(ScoreSnapshot scoreSnapshot);

	boolean isSpeechRecognitionEnabled();

	ScoreSnapshot getSpeechScript();

	void loadAudio(ApiStory story);

	String getStoryId();

	Observable<BaseDataStore.DataState<StoryPlayerDataStore.StorySetupInfo>> getStorySetupInfo();
}
