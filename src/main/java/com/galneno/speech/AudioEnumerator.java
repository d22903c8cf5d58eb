/*
 * Wraps a native audio enumerator that lists input and output devices, resolves device names and
 * default IDs, and opens devices as AudioDevice wrappers. It has no superclass, so it declares
 * swigCMemOwn itself and registers owned instances in SonicObjectCache, which delete later clears.
 * Every query chooses by runtime class between a virtual native entry and an explicit base entry.
 * Device lists come back as owned StringList objects. Opened devices come back as non-owning
 * wrappers, or as null when the native side returns address 0.
 */
package com.galneno.speech;

public class AudioEnumerator {
	/**
	 * True when delete must free the native enumerator. swigDirectorDisconnect and
	 * swigReleaseOwnership clear it.
	 */
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public AudioEnumerator() {
		this(sonicJNI.new_AudioEnumerator(), true);
		// director_connect needs both the address and the ownership flag, so it runs after this()
		// has set both fields.
		sonicJNI.AudioEnumerator_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	protected AudioEnumerator(long cPtr, boolean cMemoryOwn) {
		// Only owned objects are added to SonicObjectCache, matching delete, which clears the
		// entry only when owning.
		if (cMemoryOwn) {
			SonicObjectCache.addInstance(this, cPtr);
		}
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(AudioEnumerator audioEnumerator) {
		return (audioEnumerator == null) ? 0 : audioEnumerator.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The cache entry and the flag are cleared before the native free, so a nested
				// delete only zeroes swigCPtr.
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_AudioEnumerator(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		// destroy and finalize both route through delete. After an early destroy, finalize finds
		// swigCPtr at zero and frees nothing.
		delete();
	}

	protected void finalize() {
		delete();
	}

	public int getDefaultDeviceID(boolean isInput) {
		// The virtual native call is used only when this class is not subclassed.
		return (getClass() == AudioEnumerator.class)
				? sonicJNI.AudioEnumerator_getDefaultDeviceID(swigCPtr, this, isInput)
				: sonicJNI.AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, isInput);
	}

	public int getDefaultInputDeviceID() {
		return (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDefaultInputDeviceID(swigCPtr, this)
				: sonicJNI.AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
	}

	public int getDefaultOutputDeviceID() {
		return (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDefaultOutputDeviceID(swigCPtr, this)
				: sonicJNI.AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
	}

	public int getDeviceID(String deviceName, boolean isInput) {
		// deviceName is passed straight to the native lookup, and the resulting ID is returned
		// unchanged.
		return (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDeviceID(swigCPtr, this, deviceName,
				isInput)
				: sonicJNI.AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, deviceName, isInput);
	}

	public StringList getDevices(boolean isInput) {
		// The address is read once into a local, which whichever branch runs then uses.
		long cPtr = swigCPtr;
		// Ownership true means the StringList wrapper frees the native list, so each call's result
		// must be deleted on its own.
		return new StringList((getClass() == AudioEnumerator.class)
				? sonicJNI.AudioEnumerator_getDevices(cPtr, this, isInput)
				: sonicJNI.AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(cPtr, this, isInput), true);
	}

	public String getErrorString() {
		return (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getErrorString(swigCPtr, this)
				: sonicJNI.AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(swigCPtr, this);
	}

	public StringList getInputDevices() {
		long cPtr = swigCPtr;
		return new StringList(
				(getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getInputDevices(cPtr, this)
						: sonicJNI.AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(cPtr, this),
				true);
	}

	public StringList getOutputDevices() {
		long cPtr = swigCPtr;
		return new StringList(
				(getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getOutputDevices(cPtr, this)
						: sonicJNI.AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(cPtr, this),
				true);
	}

	public boolean isValid() {
		return (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_isValid(swigCPtr, this)
				: sonicJNI.AudioEnumerator_isValidSwigExplicitAudioEnumerator(swigCPtr, this);
	}

	/**
	 * The int and String overloads of openDevice, openInputDevice and openOutputDevice differ only
	 * in how the device is named. Each picks its native overload by the runtime-class rule.
	 */
	public AudioDevice openDevice(int deviceID, boolean isInput) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openDevice__SWIG_1(swigCPtr, this, deviceID, isInput);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, deviceID,
					isInput);
		}
		// A zero address maps to null. The AudioDevice is created with ownership false, so
		// deleting it detaches the wrapper without freeing the native device. The other open
		// methods below do the same.
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	public AudioDevice openDevice(String deviceName, boolean isInput) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openDevice__SWIG_0(swigCPtr, this, deviceName, isInput);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, deviceName,
					isInput);
		}
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	public AudioDevice openInputDevice(int deviceID) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openInputDevice__SWIG_0(swigCPtr, this, deviceID);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this,
					deviceID);
		}
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	public AudioDevice openInputDevice(String deviceName) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openInputDevice__SWIG_1(swigCPtr, this, deviceName);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this,
					deviceName);
		}
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	public AudioDevice openOutputDevice(int deviceID) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openOutputDevice__SWIG_0(swigCPtr, this, deviceID);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this,
					deviceID);
		}
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	public AudioDevice openOutputDevice(String deviceName) {
		final long cPtr;
		if (getClass() == AudioEnumerator.class) {
			cPtr = sonicJNI.AudioEnumerator_openOutputDevice__SWIG_1(swigCPtr, this, deviceName);
		} else {
			cPtr = sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this,
					deviceName);
		}
		return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
	}

	protected void swigDirectorDisconnect() {
		// With ownership cleared, delete only zeroes swigCPtr and leaves the native enumerator
		// alone.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		sonicJNI.AudioEnumerator_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		// Sets the Java flag and tells the native side that Java owns the object again, undoing
		// swigReleaseOwnership.
		swigCMemOwn = true;
		sonicJNI.AudioEnumerator_change_ownership(this, swigCPtr, true);
	}
}
