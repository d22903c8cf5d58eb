/*
 * Plays audio from a listen session, a sound fragment or a sound object, and reports start,
 * current and total playback times in milliseconds. Each constructor creates an owned native
 * object through its own overload entry point and then connects it so native virtual calls reach
 * Java overrides. The timing methods choose the ordinary or the explicit native entry point by
 * runtime class. Release runs through delete for this level and then for the base session.
 */
package com.galneno.speech;

public class PlaySoundSession extends SpeechSession {
  private transient long swigCPtr;

  protected PlaySoundSession(long cPtr, boolean cMemoryOwn) {
    // The base session is given the upcast address, while this class keeps the original for its
    // own calls.
    super(sonicJNI.PlaySoundSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public PlaySoundSession(SpeechEngine speechEngine, ListenSession listenSession) {
    this(sonicJNI.new_PlaySoundSession__SWIG_2(SpeechEngine.getCPtr(speechEngine), speechEngine, ListenSession.getCPtr(listenSession), listenSession), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundSession(SpeechEngine speechEngine, SoundFragment soundFragment) {
    this(sonicJNI.new_PlaySoundSession__SWIG_0(SpeechEngine.getCPtr(speechEngine), speechEngine, SoundFragment.getCPtr(soundFragment), soundFragment), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundSession(SpeechEngine speechEngine, SoundObject soundObject) {
    this(sonicJNI.new_PlaySoundSession__SWIG_1(SpeechEngine.getCPtr(speechEngine), speechEngine, SoundObject.getCPtr(soundObject), soundObject), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(PlaySoundSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * swigCPtr is zeroed even without ownership, so the native object is never reached again through
   * this wrapper; the base is released afterward.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public int getCurrentTimeMS() {
    // A subclass uses the explicit entry point, so a super call reaches this class's native code
    // rather than recursing into the override.
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getCurrentTimeMS(swigCPtr, this) : sonicJNI.PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
  }

  public int getStartTimeMS() {
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getStartTimeMS(swigCPtr, this) : sonicJNI.PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getTotalTimeMS(swigCPtr, this) : sonicJNI.PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared, delete only forgets the pointers and frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // The Java flag and the native side are updated together, so both record the same ownership
    // state.
    swigCMemOwn = false;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, true);
  }

  public void withStartTimeMS(int startTimeMS) {
    // Sets the playback start offset in milliseconds, using the same runtime-class dispatch as the
    // getters.
    if (getClass() == PlaySoundSession.class) sonicJNI.PlaySoundSession_withStartTimeMS(swigCPtr, this, startTimeMS); else sonicJNI.PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this, startTimeMS);
  }

}
