/*
 * Wraps a native sound-playback task bound to a SpeechEngine, optionally with a fragment, a logger
 * and a device name, using the same address-and-ownership scheme as AudioDevice. Public
 * constructors create an owned native task and then connect the director. The protected
 * constructor takes an existing address and hands the upcast address to PlaySoundTask. delete
 * frees the native task only when owned, clears SonicObjectCache first, and then always calls
 * PlaySoundTask's delete.
 */
package com.galneno.speech;

public class AudioDevicePlaySoundTask extends PlaySoundTask {
	private transient long swigCPtr;

	protected AudioDevicePlaySoundTask(long cPtr, boolean cMemoryOwn) {
		super(sonicJNI.AudioDevicePlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public AudioDevicePlaySoundTask(SpeechEngine engine) {
		// Each longer constructor adds one more argument to the previous one and calls the
		// matching native overload. Every one connects the director only after this() has stored
		// the address.
		this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_3(SpeechEngine.getCPtr(engine), engine), true);
		sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public AudioDevicePlaySoundTask(SpeechEngine engine, SoundFragment fragment) {
		this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_2(SpeechEngine.getCPtr(engine), engine,
				SoundFragment.getCPtr(fragment), fragment), true);
		sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public AudioDevicePlaySoundTask(SpeechEngine engine, SoundFragment fragment, Logger logger) {
		this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_1(SpeechEngine.getCPtr(engine), engine,
				SoundFragment.getCPtr(fragment), fragment, Logger.getCPtr(logger), logger), true);
		sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public AudioDevicePlaySoundTask(SpeechEngine engine, SoundFragment fragment, Logger logger, String deviceName) {
		this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_0(SpeechEngine.getCPtr(engine), engine,
				SoundFragment.getCPtr(fragment), fragment, Logger.getCPtr(logger), logger, deviceName), true);
		sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public static long getCPtr(AudioDevicePlaySoundTask task) {
		return (task == null) ? 0 : task.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			// swigCMemOwn is dropped before the native free, so a nested delete from
			// swigDirectorDisconnect only zeroes the address.
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_AudioDevicePlaySoundTask(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public void destroy() {
		delete();
	}

	protected void finalize() {
		delete();
	}

	public int getCurrentTimeMS() {
		// The virtual native call is used only when this class is not subclassed.
		return (getClass() == AudioDevicePlaySoundTask.class)
				? sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMS(swigCPtr, this)
				: sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(swigCPtr,
						this);
	}

	public int interrupt() {
		// As in getCurrentTimeMS, the explicit branch is taken when this class is
		// subclassed.
		return (getClass() == AudioDevicePlaySoundTask.class)
				? sonicJNI.AudioDevicePlaySoundTask_interrupt(swigCPtr, this)
				: sonicJNI.AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
	}

	protected void startPlaying() {
		// The explicit branch is taken for subclasses here as well.
		if (getClass() == AudioDevicePlaySoundTask.class) {
			sonicJNI.AudioDevicePlaySoundTask_startPlaying(swigCPtr, this);
		} else {
			sonicJNI.AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
		}
	}

	public void stop() {
		// No runtime-class check here: stop always calls its one native entry.
		sonicJNI.AudioDevicePlaySoundTask_stop(swigCPtr, this);
	}

	protected void swigDirectorDisconnect() {
		// With ownership cleared, delete detaches the wrapper without freeing the native task.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		// Keeps the Java flag and the native ownership record in step. swigTakeOwnership does the
		// reverse.
		sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, swigCPtr, true);
	}
}
