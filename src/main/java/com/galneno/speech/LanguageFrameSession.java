/*
 * Wraps a native listening session that extends ListenSession, keeping its own pointer beside the
 * upcast one stored by the superclass. The public constructor creates the native session from an
 * engine and parameters, then connects this Java object as a director so native code can call its
 * overridable methods. Each of those methods checks whether the runtime class is exactly
 * LanguageFrameSession: if so it makes the plain native call, otherwise it calls the SwigExplicit
 * variant. Result objects it hands out are non-owning wrappers over memory held by the native
 * session.
 */
package com.galneno.speech;

public class LanguageFrameSession extends ListenSession {
  /**
   * Pointer to the LanguageFrameSession view of the native object; the superclass stores the
   * upcast address, which can differ.
   */
  private transient long swigCPtr;

  protected LanguageFrameSession(long cPtr, boolean cMemoryOwn) {
    // The upcast turns the pointer into the base-class address before ListenSession stores it. The
    // ownership flag lives in the superclass, which is why this class reads swigCMemOwn without
    // declaring it.
    super(sonicJNI.LanguageFrameSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LanguageFrameSession(SpeechEngine speechEngine, LanguageFrameParameters parameters) {
    this(sonicJNI.new_LanguageFrameSession(SpeechEngine.getCPtr(speechEngine), speechEngine, LanguageFrameParameters.getCPtr(parameters), parameters), true);
    // Runs after construction so that the director link receives the final pointer and ownership
    // flag of this object.
    sonicJNI.LanguageFrameSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(LanguageFrameSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode parent) {
    // The runtime-class test picks the plain native call for an exact LanguageFrameSession and the
    // explicit variant for any subclass. The same pattern repeats in every overridable method
    // below.
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent));
    else sonicJNI.LanguageFrameSession_addCustomSessionDataSwigExplicitLanguageFrameSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent));
  }

  /**
   * Frees the native session once if owned and zeroes this class's pointer. Ownership is cleared
   * before super.delete runs, so ListenSession's release sees swigCMemOwn as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance( swigCPtr );
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy(){
    delete();
  }

  protected void finalize() {
    delete();
  }

  public LanguageFrameFinalResult getFinalResult() {
    long cPtr = (getClass() == LanguageFrameSession.class) ? sonicJNI.LanguageFrameSession_getFinalResult(swigCPtr, this) : sonicJNI.LanguageFrameSession_getFinalResultSwigExplicitLanguageFrameSession(swigCPtr, this);
    // Built with ownership false, so this wrapper never frees the result; its memory stays with
    // the native side.
    return new LanguageFrameFinalResult(cPtr, false);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == LanguageFrameSession.class) ? sonicJNI.LanguageFrameSession_getListenTask(swigCPtr, this) : sonicJNI.LanguageFrameSession_getListenTaskSwigExplicitLanguageFrameSession(swigCPtr, this);
    // A zero pointer maps to null here, while getFinalResult and getUpdateResult always return a
    // wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public String getPhrase() {
    return sonicJNI.LanguageFrameSession_getPhrase(swigCPtr, this);
  }

  public LanguageFrameUpdateResult getUpdateResult() {
    long cPtr = (getClass() == LanguageFrameSession.class) ? sonicJNI.LanguageFrameSession_getUpdateResult(swigCPtr, this) : sonicJNI.LanguageFrameSession_getUpdateResultSwigExplicitLanguageFrameSession(swigCPtr, this);
    return new LanguageFrameUpdateResult(cPtr, false);
  }

  public boolean isResultAvailable() {
    return sonicJNI.LanguageFrameSession_isResultAvailable(swigCPtr, this);
  }

  protected void setRecognitionMode(Task taskName) {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(taskName), taskName);
    else sonicJNI.LanguageFrameSession_setRecognitionModeSwigExplicitLanguageFrameSession(swigCPtr, this, Task.getCPtr(taskName), taskName);
  }

  /**
   * Ownership is dropped before delete, so this class's delete skips delete_LanguageFrameSession
   * and only zeroes the pointer before calling super.delete.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and informs the native side through change_ownership. After release,
   * delete no longer frees the native session.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.LanguageFrameSession_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this call, delete frees the native session again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.LanguageFrameSession_change_ownership(this, swigCPtr, true);
  }

  protected void updateFinalResult() {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_updateFinalResult(swigCPtr, this);
    else sonicJNI.LanguageFrameSession_updateFinalResultSwigExplicitLanguageFrameSession(swigCPtr, this);
  }

  protected void updateSaveSoundLogID() {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_updateSaveSoundLogID(swigCPtr, this);
    else sonicJNI.LanguageFrameSession_updateSaveSoundLogIDSwigExplicitLanguageFrameSession(swigCPtr, this);
  }

  protected void updateUpdateResult() {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_updateUpdateResult(swigCPtr, this);
    else sonicJNI.LanguageFrameSession_updateUpdateResultSwigExplicitLanguageFrameSession(swigCPtr, this);
  }

  public void withAutoStopEnabled(boolean value) {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_withAutoStopEnabled(swigCPtr, this, value);
    else sonicJNI.LanguageFrameSession_withAutoStopEnabledSwigExplicitLanguageFrameSession(swigCPtr, this, value);
  }

  public void withScoreThreshold(int value) {
    if(getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_withScoreThreshold(swigCPtr, this, value);
    else sonicJNI.LanguageFrameSession_withScoreThresholdSwigExplicitLanguageFrameSession(swigCPtr, this, value);
  }

}
