/*
 * Plays a sound fragment at an adjustable volume and start offset, and reports playback times in
 * milliseconds. The four constructors differ only in how many of fragment, logger and extra info
 * they pass; each creates an owned native task and then connects it so native virtual calls can
 * reach Java overrides. Overridable methods such as customRun and startPlaying dispatch to an
 * explicit native entry point when called on a subclass, while volume and fragment access are
 * plain native calls. delete frees this level and then the base task.
 */
package com.galneno.speech;

public class PlaySoundTask extends Task {
  private transient long swigCPtr;

  protected PlaySoundTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.PlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public PlaySoundTask() {
    this(sonicJNI.new_PlaySoundTask__SWIG_3(), true);
    // Connection must follow the chained constructor, which stores the pointer and ownership flag
    // passed here.
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundTask(SoundFragment soundFragment) {
    this(sonicJNI.new_PlaySoundTask__SWIG_2(SoundFragment.getCPtr(soundFragment), soundFragment), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundTask(SoundFragment soundFragment, Logger logger) {
    this(sonicJNI.new_PlaySoundTask__SWIG_1(SoundFragment.getCPtr(soundFragment), soundFragment, Logger.getCPtr(logger), logger), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundTask(SoundFragment soundFragment, Logger logger, String extraInfo) {
    this(sonicJNI.new_PlaySoundTask__SWIG_0(SoundFragment.getCPtr(soundFragment), soundFragment, Logger.getCPtr(logger), logger, extraInfo), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(PlaySoundTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void customRun() {
    // An exact PlaySoundTask takes the virtual native call. A subclass takes the explicit one, so
    // calling super here runs the base playback instead of looping back into its own override.
    if (getClass() == PlaySoundTask.class) sonicJNI.PlaySoundTask_customRun(swigCPtr, this); else sonicJNI.PlaySoundTask_customRunSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  /**
   * Ownership is cleared before the native delete so a second call skips freeing, and the pointer
   * is zeroed in either case before the base task is released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundTask(swigCPtr);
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
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getCurrentTimeMS(swigCPtr, this) : sonicJNI.PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public SoundFragment getSoundFragment() {
    long cPtr = sonicJNI.PlaySoundTask_getSoundFragment(swigCPtr, this);
    // Null when no fragment is set; otherwise a non-owning wrapper, so deleting it leaves the
    // fragment in place.
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  public int getStartTimeMS() {
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getStartTimeMS(swigCPtr, this) : sonicJNI.PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getTotalTimeMS(swigCPtr, this) : sonicJNI.PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public float getVolume() {
    return sonicJNI.PlaySoundTask_getVolume(swigCPtr, this);
  }

  public void setStartTimeMS(int startTimeMS) {
    if (getClass() == PlaySoundTask.class) sonicJNI.PlaySoundTask_setStartTimeMS(swigCPtr, this, startTimeMS); else sonicJNI.PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this, startTimeMS);
  }

  public void setVolume(float vol) {
    // No explicit variant exists for volume, so subclasses and exact instances take the same
    // native call.
    sonicJNI.PlaySoundTask_setVolume(swigCPtr, this, vol);
  }

  protected void startPlaying() {
    // Dispatched like customRun, so a subclass override of startPlaying can still reach the native
    // base behaviour through super.
    if (getClass() == PlaySoundTask.class) sonicJNI.PlaySoundTask_startPlaying(swigCPtr, this); else sonicJNI.PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first keeps delete from freeing the native task; it only forgets the
    // pointers.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete on this wrapper frees the native task and clears its cache entry.
    swigCMemOwn = true;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, true);
  }

}
