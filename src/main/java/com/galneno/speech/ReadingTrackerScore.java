/*
 * Java handle over a native score record with three float fields: accuracy, pronunciation and
 * _final. Each field is read or written through sonicJNI at the stored address. An owning
 * constructor registers the handle with SonicObjectCache, and delete unregisters the handle and
 * frees the record once.
 */
package com.galneno.speech;

public class ReadingTrackerScore {
  /**
   * Native address of the record; 0 after delete or for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReadingTrackerScore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owning handles enter the cache, so non-owning views never appear there.
    if(cMemoryOwn) {
      SonicObjectCache.addInstance(this,cPtr);
    }
  }

  public static long getCPtr(ReadingTrackerScore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native free and zeroes the address afterwards, so repeat
   * calls, including one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerScore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public ReadingTrackerScore() {
    this(sonicJNI.new_ReadingTrackerScore__SWIG_0(), true);
  }

  public ReadingTrackerScore(ReadingTrackerScore rhs) {
    // Makes a new owned native copy of rhs.
    this(sonicJNI.new_ReadingTrackerScore__SWIG_1(ReadingTrackerScore.getCPtr(rhs), rhs), true);
  }

  public void setAccuracy(float accuracy) {
    sonicJNI.ReadingTrackerScore_accuracy_set(swigCPtr, this, accuracy);
  }

  public float getAccuracy() {
    return sonicJNI.ReadingTrackerScore_accuracy_get(swigCPtr, this);
  }

  public void setPronunciation(float pronunciation) {
    sonicJNI.ReadingTrackerScore_pronunciation_set(swigCPtr, this, pronunciation);
  }

  public float getPronunciation() {
    return sonicJNI.ReadingTrackerScore_pronunciation_get(swigCPtr, this);
  }

  /**
   * The member is named _final because final is a reserved word in Java.
   */
  public void set_final(float _final) {
    sonicJNI.ReadingTrackerScore__final_set(swigCPtr, this, _final);
  }

  public float get_final() {
    return sonicJNI.ReadingTrackerScore__final_get(swigCPtr, this);
  }

}
