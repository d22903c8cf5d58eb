/*
 * Java handle for a listening session that tracks reading of a reference text, built on
 * ListenSession. Each constructor creates the native session, optionally with ASR and xent flags,
 * then connects the director. Overridable accessors dispatch on the exact runtime class, while the
 * window, reference, text and grammar-parsing accessors call native code directly. Results and
 * views come back as handles created with ownership false. Deletion frees the native object once
 * and then hands off to ListenSession.delete.
 */
package com.galneno.speech;

public class ReadingTrackerSession extends ListenSession {
  /**
   * Address of the native object as this type; ListenSession receives the upcast form.
   */
  private transient long swigCPtr;

  protected ReadingTrackerSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees the object only while the shared ownership flag is set, and clears the flag first. As
    // a result the flag is already false when ListenSession.delete runs last.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void destroy() {
    delete();
  }

  public ReadingTrackerSession(SpeechEngine engine, String reference_text, boolean enable_asr, boolean enable_xent) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, reference_text, enable_asr, enable_xent), true);
    // Director connection needs swigCPtr, so it must follow this(...).
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerSession(SpeechEngine engine, String reference_text, boolean enable_xent) {
    // The shorter overloads leave out enable_asr, or both flags, and call a separate native
    // constructor.
    this(sonicJNI.new_ReadingTrackerSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, reference_text, enable_xent), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerSession(SpeechEngine engine, String reference_text) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, reference_text), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @Override
  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr;
    // A Java subclass uses the explicit native variant so that this class's implementation runs
    // directly. A zero address from either call yields null.
    if (getClass() == ReadingTrackerSession.class) {
      cPtr = sonicJNI.ReadingTrackerSession_getListenTask(swigCPtr, this);
    } else {
      cPtr = sonicJNI.ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(swigCPtr, this);
    }
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  @Override
  protected void setRecognitionMode(Task task) {
    // Protected here; ReadingTrackerPlaybackSession overrides it as public.
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public boolean getEnableGrammarParsing() {
      // Unlike the overridable accessors, this one and the three below call native code without
      // checking the runtime class.
      return sonicJNI.ReadingTrackerSession_getEnableGrammarParsing(swigCPtr, this);
  }

  public ReadingTrackerWindow getWindow() {
      return new ReadingTrackerWindow(sonicJNI.ReadingTrackerSession_getWindow(swigCPtr, this), false);
  }

  public Reference getReference() {
      return new Reference(sonicJNI.ReadingTrackerSession_getReference(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__string getText() {
      // Returns an opaque non-owning handle to the native string, not a Java String.
      return new SWIGTYPE_p_std__string(sonicJNI.ReadingTrackerSession_getText(swigCPtr, this), false);
  }

  public ReadingTrackerFinalResult getFinalResult() {
      // Each call builds a new non-owning result handle; getUpdateResult follows the same pattern.
      return new ReadingTrackerFinalResult(((getClass() == ReadingTrackerSession.class) ? sonicJNI.ReadingTrackerSession_getFinalResult(swigCPtr, this) : sonicJNI.ReadingTrackerSession_getFinalResultSwigExplicitReadingTrackerSession(swigCPtr, this)), false);
  }

  public boolean isResultAvailable() {
      return (getClass() == ReadingTrackerSession.class) ? sonicJNI.ReadingTrackerSession_isResultAvailable(swigCPtr, this) : sonicJNI.ReadingTrackerSession_isResultAvailableSwigExplicitReadingTrackerSession(swigCPtr, this);
  }

  public ReadingTrackerUpdateResult getUpdateResult() {
      return new ReadingTrackerUpdateResult(((getClass() == ReadingTrackerSession.class) ? sonicJNI.ReadingTrackerSession_getUpdateResult(swigCPtr, this) : sonicJNI.ReadingTrackerSession_getUpdateResultSwigExplicitReadingTrackerSession(swigCPtr, this)), false);
  }

  public void swigReleaseOwnership() {
    // Changes the ownership flag both here and on the native director; swigTakeOwnership reverses
    // it.
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so only the addresses are dropped and no native memory
    // is freed.
    swigCMemOwn = false;
    delete();
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode data_node) {
    // Only the node's address is passed, not the wrapper object itself.
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(data_node)); else sonicJNI.ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(data_node));
  }

}
