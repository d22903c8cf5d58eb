/*
 * Java handle over a native pause-data record holding four int counters: fluent, punctuation,
 * disfluent and omitted. Each accessor reads or writes the native field through sonicJNI at the
 * stored address. Owning instances are registered in SonicObjectCache when constructed, and delete
 * unregisters and frees them. Both finalize and destroy reach delete.
 */
package com.galneno.speech;

public class ReadingTrackerPauseData {
  /**
   * Native address of the record. It becomes 0 once delete has run, and getCPtr also reports 0 for
   * a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; a non-owning wrapper only forgets its address.
   */
  protected transient boolean swigCMemOwn;

  protected ReadingTrackerPauseData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn) {
      // Only owning handles are registered, keyed by their native address.
      SonicObjectCache.addInstance(this,cPtr);
    }
  }

  public static long getCPtr(ReadingTrackerPauseData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears the cache entry and the ownership flag before the native free, then zeroes the address,
   * so a later call, such as finalize after destroy, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerPauseData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public ReadingTrackerPauseData() {
    this(sonicJNI.new_ReadingTrackerPauseData__SWIG_0(), true);
  }

  public ReadingTrackerPauseData(ReadingTrackerPauseData rhs) {
    // Makes a new owned native copy of rhs; the rhs wrapper is passed along with its address.
    this(sonicJNI.new_ReadingTrackerPauseData__SWIG_1(ReadingTrackerPauseData.getCPtr(rhs), rhs), true);
  }

  public void setFluent(int fluent) {
    sonicJNI.ReadingTrackerPauseData_fluent_set(swigCPtr, this, fluent);
  }

  public int getFluent() {
    return sonicJNI.ReadingTrackerPauseData_fluent_get(swigCPtr, this);
  }

  public void setPunctuation(int punctuation) {
    sonicJNI.ReadingTrackerPauseData_punctuation_set(swigCPtr, this, punctuation);
  }

  public int getPunctuation() {
    return sonicJNI.ReadingTrackerPauseData_punctuation_get(swigCPtr, this);
  }

  public void setDisfluent(int disfluent) {
    sonicJNI.ReadingTrackerPauseData_disfluent_set(swigCPtr, this, disfluent);
  }

  public int getDisfluent() {
    return sonicJNI.ReadingTrackerPauseData_disfluent_get(swigCPtr, this);
  }

  public void setOmitted(int omitted) {
    sonicJNI.ReadingTrackerPauseData_omitted_set(swigCPtr, this, omitted);
  }

  public int getOmitted() {
    return sonicJNI.ReadingTrackerPauseData_omitted_get(swigCPtr, this);
  }

}
