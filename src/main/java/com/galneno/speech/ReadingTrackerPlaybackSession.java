/*
 * Java handle for a reading-tracker session that replays recorded audio, given either a
 * SoundObject or a file path, against a reference text and a Hypothesis. It keeps its own native
 * address while its superclasses keep upcast forms of the same object, and the shared swigCMemOwn
 * flag decides whether a delete frees memory. Each constructor connects the Java object to the
 * native side as a director right after creation. Nearly every accessor chooses between an
 * ordinary and an explicit native call by comparing the runtime class with this class. Result
 * accessors wrap native data in handles created with ownership false.
 */
package com.galneno.speech;

public class ReadingTrackerPlaybackSession extends ReadingTrackerSession {
  /**
   * Address of the native object as this class. swigCMemOwn is inherited, and
   * ReadingTrackerSession stores the upcast address.
   */
  private transient long swigCPtr;

  protected ReadingTrackerPlaybackSession(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted to its own native type, not the raw derived
    // address.
    super(sonicJNI.ReadingTrackerPlaybackSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerPlaybackSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees through this class's native destructor and clears swigCMemOwn first. When super.delete
    // runs, ReadingTrackerSession.delete therefore finds the flag false and only zeroes its own
    // address instead of freeing the object a second time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerPlaybackSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void destroy() {
    delete();
  }

  public ReadingTrackerPlaybackSession(SpeechEngine engine, String reference_text, SoundObject sound_obj, Hypothesis hypothesis) {
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, reference_text, SoundObject.getCPtr(sound_obj), sound_obj, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    // Runs after this(...) has stored swigCPtr and the ownership flag. It links this Java object
    // to the native one so native virtual calls can reach Java overrides.
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerPlaybackSession(SpeechEngine engine, String reference_text, String path, Hypothesis hypothesis) {
    // Same as the SoundObject overload, but the audio is named by a path string.
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, reference_text, path, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr;
    // An instance of exactly this class takes the normal virtual native call. A Java subclass
    // takes the explicit variant, which runs this class's own native implementation, so a subclass
    // override calling super is not routed back into itself.
    if (getClass() == ReadingTrackerPlaybackSession.class) {
      cPtr = sonicJNI.ReadingTrackerPlaybackSession_getListenTask(swigCPtr, this);
    } else {
      cPtr = sonicJNI.ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
    // A zero native address yields null; otherwise the task handle is created without ownership.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public StopReason getStopReason() {
    // swigToEnum maps the native int code to a StopReason constant.
    return StopReason.swigToEnum((getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getStopReason(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  public Hypothesis getHypothesis() {
    // Builds a fresh Hypothesis handle with ownership false around the native result on every
    // call.
    return new Hypothesis(((getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getHypothesis(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  public float getLastFrameEnergy() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getLastFrameEnergy(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getLastFrameEnergySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public float getMeanFrameEnergy() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getMeanFrameEnergy(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getMeanFrameEnergySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public audio_quality_t getAudioQuality() {
    // Like getHypothesis, this wraps the native quality record in a new non-owning handle on each
    // call.
    return new audio_quality_t(((getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getAudioQuality(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getAudioQualitySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  public String getMicAccessDialogShowed() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getMicAccessDialogShowed(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getMicAccessDialogShowedSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public String getMicAccessStatus() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getMicAccessStatus(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getMicAccessStatusSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public int getCurrentTimeMS() {
    // This and the start and total times below are whole milliseconds returned as int.
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMS(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public int getStartTimeMS() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMS(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMS(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public boolean isResultAvailable() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_isResultAvailable(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_isResultAvailableSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public void setRecognitionMode(Task task) {
    // Public here, although ReadingTrackerSession declares it protected. Both the task's address
    // and the Task object are passed to native code.
    if (getClass() == ReadingTrackerPlaybackSession.class) sonicJNI.ReadingTrackerPlaybackSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public int interrupt() {
      // Returns the native int result unchanged; the same class-based dispatch applies.
      return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_interrupt(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  @Override
  public ReadingTrackerFinalResult getFinalResult() {
      // Each call wraps the native final result in a new handle with ownership false;
      // getUpdateResult below does the same.
      return new ReadingTrackerFinalResult(((getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getFinalResult(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getFinalResultSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  @Override
  public ReadingTrackerUpdateResult getUpdateResult() {
      return new ReadingTrackerUpdateResult(((getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getUpdateResult(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getUpdateResultSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  @Override
  public boolean hasHypothesis() {
      return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_hasHypothesis(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_hasHypothesisSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public void withStartTimeMS(int startTimeMS) {
      // Passes the start offset in milliseconds to native code, choosing the call by exact class
      // like the getters.
      if (getClass() == ReadingTrackerPlaybackSession.class) sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMS(swigCPtr, this, startTimeMS); else sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, startTimeMS);
  }

  @Override
  public String getMetadata() {
      // Returns the native metadata as a Java String.
      return (getClass() == ReadingTrackerPlaybackSession.class) ? sonicJNI.ReadingTrackerPlaybackSession_getMetadata(swigCPtr, this) : sonicJNI.ReadingTrackerPlaybackSession_getMetadataSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    // Clears the flag both here and on the native director, so delete no longer frees the object;
    // swigTakeOwnership sets both back to true.
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so the wrapper drops its addresses without freeing
    // native memory.
    swigCMemOwn = false;
    delete();
  }

}
