/*
 * Wraps a native audio device for Java code. Each instance holds the native address in swigCPtr
 * and forwards every call through sonicJNI, passing both that address and itself. Public
 * constructors create an owned native object and then connect the director, which lets native
 * virtual calls reach Java overrides. The protected constructor adopts an existing address, as
 * AudioEnumerator does with ownership false. Most accessors choose between a virtual native entry
 * and an explicit base entry by runtime class. Ownership decides whether delete frees the native
 * object, and delete always ends by calling SynchronizedNoopStream's delete.
 */
package com.galneno.speech;

public class AudioDevice extends SynchronizedNoopStream {
	/**
	 * Native address of the device. It is zero once delete has run, and getCPtr also reports zero
	 * for a null wrapper.
	 */
	private transient long swigCPtr;

	public AudioDevice() {
		// Ownership true means delete will free this native device. director_connect runs only
		// after this() has stored swigCPtr, because it needs that address and the inherited
		// swigCMemOwn flag.
		this(sonicJNI.new_AudioDevice__SWIG_1(), true);
		sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	protected AudioDevice(long cPtr, boolean cMemoryOwn) {
		// The superclass receives the address converted by AudioDevice_SWIGUpcast to its own base
		// type, while this class keeps the unconverted address for its own native calls.
		super(sonicJNI.AudioDevice_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public AudioDevice(String deviceTypePrefix) {
		this(sonicJNI.new_AudioDevice__SWIG_0(deviceTypePrefix), true);
		sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public AudioDevice(AudioDevice other) {
		// Copies other natively. A null other is passed as address 0.
		this(sonicJNI.new_AudioDevice__SWIG_2(AudioDevice.getCPtr(other), other), true);
		sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	public static long getCPtr(AudioDevice audioDevice) {
		return (audioDevice == null) ? 0 : audioDevice.swigCPtr;
	}

	public SWIGTYPE_p_boost__signals2__connection connectOnAudioError(
			SWIGTYPE_p_boost__signals2__signalT_void_fSoundStream_pF_t__slot_function_type slot) {
		// The returned connection wrapper owns its native object (ownership true). The slot is
		// passed only by address.
		return new SWIGTYPE_p_boost__signals2__connection(sonicJNI.AudioDevice_connectOnAudioError(swigCPtr, this,
				SWIGTYPE_p_boost__signals2__signalT_void_fSoundStream_pF_t__slot_function_type.getCPtr(slot)), true);
	}

	public CheckAccessTask createCheckAccessTask() {
		final long cPtr;
		// When the runtime class is exactly AudioDevice, the virtual native entry is used. A Java
		// subclass gets the explicit AudioDevice entry instead, so the call does not re-enter the
		// subclass's own override through the director. Every getClass() test below follows this
		// rule.
		if (getClass() == AudioDevice.class) {
			cPtr = sonicJNI.AudioDevice_createCheckAccessTask__SWIG_1(swigCPtr, this);
		} else {
			cPtr = sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(swigCPtr, this);
		}
		// A zero address maps to null. The wrapper is created with ownership false, so deleting it
		// never frees the native task.
		return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
	}

	public CheckAccessTask createCheckAccessTask(IRunOnThreadUtil threadRunner) {
		final long cPtr;
		if (getClass() == AudioDevice.class) {
			cPtr = sonicJNI.AudioDevice_createCheckAccessTask__SWIG_0(swigCPtr, this,
					IRunOnThreadUtil.getCPtr(threadRunner), threadRunner);
		} else {
			cPtr = sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(swigCPtr, this,
					IRunOnThreadUtil.getCPtr(threadRunner), threadRunner);
		}
		return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
	}

	public synchronized void delete() {
		// Order matters: the cache entry is cleared and swigCMemOwn is dropped before the native
		// free. Any nested delete, such as one from swigDirectorDisconnect, then sees no ownership
		// and only zeroes the address instead of freeing twice.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_AudioDevice(swigCPtr);
			}
			// Non-owned wrappers also reach here, so they are detached without freeing anything.
			swigCPtr = 0;
		}
		// Runs even when swigCPtr was already zero, so the superclass's delete is reached on every
		// call.
		super.delete();
	}

	@Override
	public void destroy() {
		delete();
	}

	protected void finalize() {
		// After an explicit destroy the address is already zero, so finalization frees nothing
		// further at this level.
		delete();
	}

	public String getAccessStatus() {
		return getClass() == AudioDevice.class ? sonicJNI.AudioDevice_getAccessStatus(swigCPtr, this)
				: sonicJNI.AudioDevice_getAccessStatusSwigExplicitAudioDevice(swigCPtr, this);
	}

	public SWIGTYPE_p_AudioDistortionMetrics getAudioDistortionMetrics() {
		// getAudioDistortionMetrics and getLogger have no runtime-class check. Both always use
		// their single native entry and return non-owning wrappers.
		return new SWIGTYPE_p_AudioDistortionMetrics(sonicJNI.AudioDevice_getAudioDistortionMetrics(swigCPtr, this),
				false);
	}

	public int getErrorCode() {
		return sonicJNI.AudioDevice_getErrorCode(swigCPtr, this);
	}

	public SoundFormat getFormat() {
		// The returned SoundFormat does not own its native object.
		return new SoundFormat((getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getFormat(swigCPtr, this)
				: sonicJNI.AudioDevice_getFormatSwigExplicitAudioDevice(swigCPtr, this), false);
	}

	public double getHandlerTimeMS() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getHandlerTimeMS(swigCPtr, this)
				: sonicJNI.AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this);
	}

	public Logger getLogger() {
		return new Logger(sonicJNI.AudioDevice_getLogger(swigCPtr, this), false);
	}

	public boolean getMute() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getMute(swigCPtr, this)
				: sonicJNI.AudioDevice_getMuteSwigExplicitAudioDevice(swigCPtr, this);
	}

	public String getName() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getName(swigCPtr, this)
				: sonicJNI.AudioDevice_getNameSwigExplicitAudioDevice(swigCPtr, this);
	}

	public int getProcessedMS() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getProcessedMS(swigCPtr, this)
				: sonicJNI.AudioDevice_getProcessedMSSwigExplicitAudioDevice(swigCPtr, this);
	}

	public int getSampleRate() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getSampleRate(swigCPtr, this)
				: sonicJNI.AudioDevice_getSampleRateSwigExplicitAudioDevice(swigCPtr, this);
	}

	public float getVolume() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getVolume(swigCPtr, this)
				: sonicJNI.AudioDevice_getVolumeSwigExplicitAudioDevice(swigCPtr, this);
	}

	public boolean isProcessing() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_isProcessing(swigCPtr, this)
				: sonicJNI.AudioDevice_isProcessingSwigExplicitAudioDevice(swigCPtr, this);
	}

	public boolean isRunning() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_isRunning(swigCPtr, this)
				: sonicJNI.AudioDevice_isRunningSwigExplicitAudioDevice(swigCPtr, this);
	}

	public boolean isUsable() {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_isUsable(swigCPtr, this)
				: sonicJNI.AudioDevice_isUsableSwigExplicitAudioDevice(swigCPtr, this);
	}

	/**
	 * The three onAudioData overloads, onAudioError, onStarted and onStopped call their native
	 * entries directly, without the runtime-class check. Each returns the native int result
	 * unchanged.
	 */
	public int onAudioData() {
		return sonicJNI.AudioDevice_onAudioData__SWIG_1(swigCPtr, this);
	}

	public int onAudioData(SoundFragment fragment) {
		return sonicJNI.AudioDevice_onAudioData__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(fragment), fragment);
	}

	public int onAudioData(short[] data, int samples) {
		// The array and the samples count are passed as given, with no length check in Java.
		return sonicJNI.AudioDevice_onAudioData__SWIG_2(swigCPtr, this, data, samples);
	}

	public int onAudioError(int errorCode) {
		return sonicJNI.AudioDevice_onAudioError(swigCPtr, this, errorCode);
	}

	public int onStarted() {
		return sonicJNI.AudioDevice_onStarted(swigCPtr, this);
	}

	public int onStopped() {
		return sonicJNI.AudioDevice_onStopped(swigCPtr, this);
	}

	public void setFormat(SoundFormat format) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setFormat(swigCPtr, this, SoundFormat.getCPtr(format), format);
		} else {
			sonicJNI.AudioDevice_setFormatSwigExplicitAudioDevice(swigCPtr, this, SoundFormat.getCPtr(format), format);
		}
	}

	public void setHandlerTimeMS(double timeMS) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setHandlerTimeMS(swigCPtr, this, timeMS);
		} else {
			sonicJNI.AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this, timeMS);
		}
	}

	public void setIsProcessing(boolean isProcessing) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setIsProcessing(swigCPtr, this, isProcessing);
		} else {
			sonicJNI.AudioDevice_setIsProcessingSwigExplicitAudioDevice(swigCPtr, this, isProcessing);
		}
	}

	public void setIsRunning(boolean isRunning) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setIsRunning(swigCPtr, this, isRunning);
		} else {
			sonicJNI.AudioDevice_setIsRunningSwigExplicitAudioDevice(swigCPtr, this, isRunning);
		}
	}

	public void setLogger(Logger logger) {
		sonicJNI.AudioDevice_setLogger(swigCPtr, this, Logger.getCPtr(logger), logger);
	}

	public boolean setMute(boolean mute) {
		// Unlike the other setters, setMute and setVolume return the native result.
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_setMute(swigCPtr, this, mute)
				: sonicJNI.AudioDevice_setMuteSwigExplicitAudioDevice(swigCPtr, this, mute);
	}

	public void setProcessedMS(int processedMS) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setProcessedMS(swigCPtr, this, processedMS);
		} else {
			sonicJNI.AudioDevice_setProcessedMSSwigExplicitAudioDevice(swigCPtr, this, processedMS);
		}
	}

	public void setSampleRate(int rate) {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_setSampleRate(swigCPtr, this, rate);
		} else {
			sonicJNI.AudioDevice_setSampleRateSwigExplicitAudioDevice(swigCPtr, this, rate);
		}
	}

	public float setVolume(float volume) {
		return (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_setVolume(swigCPtr, this, volume)
				: sonicJNI.AudioDevice_setVolumeSwigExplicitAudioDevice(swigCPtr, this, volume);
	}

	public void start() {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_start(swigCPtr, this);
		} else {
			sonicJNI.AudioDevice_startSwigExplicitAudioDevice(swigCPtr, this);
		}
	}

	public void stop() {
		if (getClass() == AudioDevice.class) {
			sonicJNI.AudioDevice_stop(swigCPtr, this);
		} else {
			sonicJNI.AudioDevice_stopSwigExplicitAudioDevice(swigCPtr, this);
		}
	}

	protected void swigDirectorDisconnect() {
		// Clearing ownership first makes delete only zero the addresses, so the native device is
		// not freed.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		// Both the Java flag and the native side are updated, so the two agree on which side frees
		// the object. swigTakeOwnership does the reverse.
		sonicJNI.AudioDevice_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		sonicJNI.AudioDevice_change_ownership(this, swigCPtr, true);
	}
}
