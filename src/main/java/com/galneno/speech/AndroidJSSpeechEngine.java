/*
 * Makes each session created by this engine report its events to JavaScript running in a WebView.
 * Each creator builds a session, attaches a listener through addJSListenerToTask, and returns it.
 * That listener runs on the view's handler and turns every start, update, success, end, error and
 * interrupt event into a call to trigger. trigger then runs sonic.trigger in the page with the
 * task's native pointer and the event type. The page tells sessions apart by that pointer value,
 * not by a Java reference.
 */
package com.galneno.speech;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AndroidJSSpeechEngine is an Android-specific extension to the JavaSpeechEngine
 * class which allows the event system to know about JS.
 *
 */
public class AndroidJSSpeechEngine extends AndroidSpeechEngine {
	/** Takes care of calling the javascript */
	private WebView _view;

	/**
	 * The constructor for the AndroidJSSpeechEngine, based on the Android SpeechEngine.
 	 * @param activity The Activity it is associated with
	 * @param view The WebView for delivering callbacks
	 * @param speechModelResourceId
	 * @param speechPromptResId If this is not negative, the speech engine will
	 * play the given resource as the default prompt sound.
	 *
	 */
	public AndroidJSSpeechEngine(Activity activity, WebView view, int speechModelResourceId, int speechPromptResId) {
		// The engine's main-thread handler is taken from the WebView, so engine work posted to the
		// main thread and the JavaScript callbacks share the view's thread.
		super(activity, view.getHandler(), speechPromptResId, new Logger());
		_view = view;
	}

	/**
	 * Must be called on each new session before it is returned; a session without this listener
	 * runs normally but the page never hears of its events.
	 */
	protected void addJSListenerToTask(Task task) {
		// Every callback does the same thing: it casts the event source to Task, takes its native
		// pointer with Task.getCPtr, and passes it with the event's type string to trigger. The
		// page can therefore tell kinds of event apart only by that type string.
		task.addObserver(new SonicSynchronousAndroidObserver(_view.getHandler(), new ISonicObserver() {
            @Override
            public void onEnd(SonicEvent event) {
		        trigger(Task.getCPtr((Task) event.getSource()), event.getType());
            }

            @Override
            public void onError(SonicEvent event) {
		        trigger(Task.getCPtr((Task) event.getSource()), event.getType());
            }

            @Override
            public void onInterrupt(SonicEvent event) {
		        trigger(Task.getCPtr((Task) event.getSource()), event.getType());
            }

            @Override
            public void onStart(SonicEvent event) {
		        trigger(Task.getCPtr((Task) event.getSource()), event.getType());
            }

            @Override
            public void onSuccess(SonicEvent event) {
		        trigger(Task.getCPtr((Task)event.getSource()), event.getType());
            }

            @Override
            public void onUpdate(SonicEvent event) {
		        trigger(Task.getCPtr((Task) event.getSource()), event.getType());
            }
        }));
	}
	
	
	
	////////////////////////////////////////////////////////
	// Task Creators
	///////////////////////////////////////////////////////
	@Override
	public CalibrateSession createCalibrateSession() {
		CalibrateSession ret = new CalibrateSession(this);
		addJSListenerToTask(ret);
		return ret;
	}
	
	@Override
	public GrammarSession createGrammarSession(String grammarXML) {
		GrammarSession ret = new GrammarSession(this, grammarXML);
		addJSListenerToTask(ret);
		return ret;
	}
	
	public ListenForKeyphrasesSession createListenForKeyphrasesSessionFromArray(String[] phraseArray) {
		// The Java string array is converted to the engine's StringList before the session is
		// built; the same conversion is used by the other array-based creators.
		ListenForKeyphrasesSession ret = new ListenForKeyphrasesSession(this, StringList.createNewFromArray(phraseArray));
		addJSListenerToTask(ret);
		return ret;
	}
	
	public ListenForPhrasesSession createListenForPhrasesSessionFromArray(String[] phraseArray) {
		ListenForPhrasesSession ret = new ListenForPhrasesSession(this, StringList.createNewFromArray(phraseArray));
		addJSListenerToTask(ret);
		return ret;
	}

	/**
	 * "language" and "voiceType" are required, because getString throws JSONException when a key
	 * is absent. "task", "version", "url" and "checksum" are optional and default to "". For
	 * example, {"language":"en","voiceType":"child"} gives a descriptor of ("en", "child", "", "",
	 * "", "").
	 */
	public LoadModelSession createLoadModelSessionFromJSON(String json, int speechModelResId)
	{
		SpeechModelDescriptor descriptor = null;
		try {
			JSONObject obj = new JSONObject(json);
			String language = obj.getString("language");
			String voiceType = obj.getString("voiceType");
            String task = "";
            String version = "";
            String url = "";
            String checksum = "";

            if(obj.has("task")){
                task = obj.getString("task");
            }
            if(obj.has("version")){
                version = obj.getString("version");
            }
            if(obj.has("url")){
                url = obj.getString("url");
            }
            if(obj.has("checksum")){
                checksum = obj.getString("checksum");
            }

            descriptor = new SpeechModelDescriptor(language, voiceType, task, version, url, checksum);
            
		} catch (JSONException e) {
			// On any parse failure the error is only logged at debug level and null is returned,
			// so callers must check for null; no session or listener is created.
			getLogger().debug("AndroidJSSpeechEngine", "Error parsing JSON: " + e.getMessage());
			return null;
		}
		LoadModelSession ret = new LoadModelSession(this, descriptor, speechModelResId);
		addJSListenerToTask(ret);
		return ret;
	}
	
	public OpenEndedSession createOpenEndedSessionFromArray(String[] phraseArray) {
		OpenEndedSession ret = new OpenEndedSession(this, StringList.createNewFromArray(phraseArray));
		addJSListenerToTask(ret);
		return ret;
	}
	
	@Override
	public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String correctPhrase) {
		OpenEndedSubwordsSession ret = new OpenEndedSubwordsSession(this, correctPhrase);
		addJSListenerToTask(ret);
		return ret;
	}
	
	public PlaySoundSession createPlaySoundSessionFromListenSession(ListenSession session) {
		PlaySoundSession ret = new PlaySoundSession(this, session);
		addJSListenerToTask(ret);
		return ret;
	}
	
	/**
	 * SoundFragment is tested before ListenSession, and any other value is cast to SoundObject. A
	 * null value also falls to that last branch, and any other unrelated type makes the cast throw
	 * ClassCastException.
	 */
	public PlaySoundSession createPlaySoundSessionFromObject(Object soundObject) {
		PlaySoundSession ret;
		if(soundObject instanceof SoundFragment) {
			ret = createPlaySoundSessionFromSoundFragment((SoundFragment) soundObject);
		} else if(soundObject instanceof ListenSession) {
			ret = createPlaySoundSessionFromListenSession((ListenSession) soundObject);
		} else {
			ret = createPlaySoundSessionFromSoundObject((SoundObject) soundObject);
		}
		return ret;
	}
	
	public PlaySoundSession createPlaySoundSessionFromSoundFragment(SoundFragment fragment) {
		PlaySoundSession ret = new PlaySoundSession(this, fragment);
		addJSListenerToTask(ret);
		return ret;
	}
	
	public PlaySoundSession createPlaySoundSessionFromSoundObject(SoundObject soundObj) {
		PlaySoundSession ret = new PlaySoundSession(this, soundObj);
		addJSListenerToTask(ret);
		return ret;
	}
	
	@Override
	public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(
			String correctPhrase, SoundObject soundObject, Hypothesis hypothesis) {
		ReadingTrackerPlaybackSession ret = new ReadingTrackerPlaybackSession(this, correctPhrase, soundObject, hypothesis);
		addJSListenerToTask(ret);
		return ret;
	}
	
	public ReadingTrackerSession createReadingTrackerPlaybackSessionWithHypXML(
			String correctPhrase, SoundObject soundObject, String hypXML) {
		// The hypothesis is rebuilt from its XML form and then handed to
		// createReadingTrackerPlaybackSession, which attaches the JavaScript listener, so no
		// listener is added here.
		Hypothesis h = new Hypothesis();		
		h.fromXMLString(hypXML);
		return this.createReadingTrackerPlaybackSession(correctPhrase, soundObject, h);
	}
	
	@Override
	public ReadingTrackerSession createReadingTrackerSession(
			String correctPhrase, boolean useIncrementalRecognition) {
		// A ReadingTrackerListenSession is built even though the declared return type is
		// ReadingTrackerSession.
		ReadingTrackerListenSession ret = new ReadingTrackerListenSession(this, correctPhrase, useIncrementalRecognition);
		addJSListenerToTask(ret);
		return ret;
	}
	
	@Override
	public VadSession createVadSession() {
		VadSession ret = new VadSession(this);
		addJSListenerToTask(ret);
		return ret;
	}

	///////////////////////////////////////////////////////////////
	// Like the java event system, this is a hook for passing events from the engine to the browser
	//////////////////////////////////////////////////////////////
	protected void trigger(long eventSource, String eventType) {
		// Builds a javascript: URL that loadUrl runs in the current page. For example, pointer 42
		// and type onEnd give javascript:sonic.trigger(42, "onEnd").
		String eventExec = "javascript:sonic.trigger(" +
				eventSource + ", " + "\"" + eventType + "\"" + ")";
		_view.loadUrl(eventExec);
	}
}
