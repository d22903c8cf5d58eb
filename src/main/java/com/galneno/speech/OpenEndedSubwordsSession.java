/*
 * Wraps a native open-ended listening session and exposes its recognised words, responses and star
 * rating to Java. Each method forwards to a native entry point, passing the stored pointer. The
 * public constructor creates a native object that this wrapper owns, then connects it so native
 * virtual calls can reach Java overrides. delete, destroy and finalize all go through one release
 * path, which frees this level first and then the base wrapper.
 */
package com.galneno.speech;

public class OpenEndedSubwordsSession extends ListenSession {
  /**
   * Native address of this object as this type; the base class keeps its own upcast address, and 0
   * means already released.
   */
  private transient long swigCPtr;

  protected OpenEndedSubwordsSession(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the upcast address while this class keeps the original, because
    // the two can differ for the same native object.
    super(sonicJNI.OpenEndedSubwordsSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public OpenEndedSubwordsSession(SpeechEngine speechEngine, String grammarFile) {
    this(sonicJNI.new_OpenEndedSubwordsSession(SpeechEngine.getCPtr(speechEngine), speechEngine, grammarFile), true);
    // Connection has to follow the chained constructor, since it uses the pointer and ownership
    // flag that constructor stores.
    sonicJNI.OpenEndedSubwordsSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(OpenEndedSubwordsSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native delete so a repeated call cannot free twice. The
   * pointer is zeroed whether or not this wrapper owned it, so later calls do nothing, and the
   * base is released last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OpenEndedSubwordsSession(swigCPtr);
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

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // An exact instance takes the ordinary native call. A Java subclass takes the explicit
    // variant, so a super call runs this class's native code instead of looping back into the
    // override.
    long cPtr = (getClass() == OpenEndedSubwordsSession.class) ? sonicJNI.OpenEndedSubwordsSession_getListenTask(swigCPtr, this) : sonicJNI.OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public int getNumResponse() {
    return sonicJNI.OpenEndedSubwordsSession_getNumResponse(swigCPtr, this);
  }

  public int getNumWords() {
    return sonicJNI.OpenEndedSubwordsSession_getNumWords(swigCPtr, this);
  }

  public OpenEndedResponse getResponse(int index) {
    // The returned wrapper does not own the native response, so deleting it frees nothing.
    return new OpenEndedResponse(sonicJNI.OpenEndedSubwordsSession_getResponse(swigCPtr, this, index), false);
  }

  public SWIGTYPE_p_std__vectorT_OpenEndedResponse_t getResponseList() {
    return new SWIGTYPE_p_std__vectorT_OpenEndedResponse_t(sonicJNI.OpenEndedSubwordsSession_getResponseList(swigCPtr, this), false);
  }

  public int getStarRating() {
    return sonicJNI.OpenEndedSubwordsSession_starRating_get(swigCPtr, this);
  }

  public String getWord(int index) {
    return sonicJNI.OpenEndedSubwordsSession_getWord(swigCPtr, this, index);
  }

  public StringList getWords() {
    // Unlike getResponse, the returned list is owned by its wrapper and is freed when that wrapper
    // is deleted.
    return new StringList(sonicJNI.OpenEndedSubwordsSession_getWords(swigCPtr, this), true);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == OpenEndedSubwordsSession.class) sonicJNI.OpenEndedSubwordsSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void setStarRating(int star) {
    sonicJNI.OpenEndedSubwordsSession_starRating_set(swigCPtr, this, star);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the pointers and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, true);
  }

}
