/*
 * Java handle for a native object reached through sonicJNI. It keeps the object's address in
 * swigCPtr and passes that address to every native getter, setter and XML call. A handle that owns
 * its native memory registers with SonicObjectCache when created. delete() unregisters it, frees
 * the native object once and zeroes the pointer, and destroy and finalize both end in delete.
 */
package com.galneno.speech;

public class AlignedHypothesis {
  /**
   * When true, delete frees the native object; it is cleared before freeing, so the free happens
   * at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AlignedHypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AlignedHypothesis obj) {
    // A null handle maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public AlignedHypothesis() {
    this(sonicJNI.new_AlignedHypothesis__SWIG_0(), true);
  }

  public AlignedHypothesis(float b_time, float e_time) {
    this(sonicJNI.new_AlignedHypothesis__SWIG_1(b_time, e_time), true);
  }

  public void addToXML(SWIGTYPE_p_XMLNode new_node) {
    sonicJNI.AlignedHypothesis_addToXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(new_node));
  }

  /**
   * Synchronized so a manual destroy and the finalizer cannot both free the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AlignedHypothesis(swigCPtr);
      }
      // Zeroed even for a non-owning handle, so later calls pass 0 to native code.
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }
  @Override
  protected void finalize() {
    delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode obj) {
    sonicJNI.AlignedHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(obj));
  }

  public float getBTime() {
    return sonicJNI.AlignedHypothesis_bTime_get(swigCPtr, this);
  }

  public float getETime() {
    return sonicJNI.AlignedHypothesis_eTime_get(swigCPtr, this);
  }

  public float getLength() {
    return sonicJNI.AlignedHypothesis_getLength(swigCPtr, this);
  }

  public void setBTime(float value) {
    sonicJNI.AlignedHypothesis_bTime_set(swigCPtr, this, value);
  }

  public void setETime(float value) {
    sonicJNI.AlignedHypothesis_eTime_set(swigCPtr, this, value);
  }

}
