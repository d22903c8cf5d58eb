/*
 * Wraps a native scoring record with seven double fields, each read and written through sonicJNI
 * calls keyed by the stored native pointer. Wrappers made by the public constructors own their
 * native object and register it with SonicObjectCache. The delete, destroy and finalize methods
 * all go through one release path, which frees the object at most once. After delete the pointer
 * is zero, and later getter or setter calls still pass that zero to the native side.
 */
package com.galneno.speech;

public class LanguageFrameScoring {
  /**
   * Address of the native object; zero means there is none or it was already released.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object. It is cleared before the native
   * delete, so a second delete call skips the free.
   */
  protected transient boolean swigCMemOwn;

  public LanguageFrameScoring() {
    this(sonicJNI.new_LanguageFrameScoring__SWIG_0(), true);
  }

  /**
   * Owning wrappers are registered in SonicObjectCache under their pointer, and delete removes
   * them with clearInstance. Non-owning ones (cMemoryOwn false) are never registered.
   */
  protected LanguageFrameScoring(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if( cMemoryOwn )
      SonicObjectCache.addInstance( this, swigCPtr );
  }

  public LanguageFrameScoring(LanguageFrameScoring scoring) {
    // Copy constructor: the native side copies the given record and this wrapper owns the copy.
    // The Java object is passed with its pointer, so it stays referenced for the length of the
    // native call.
    this(sonicJNI.new_LanguageFrameScoring__SWIG_1(LanguageFrameScoring.getCPtr(scoring), scoring), true);
  }

  public static long getCPtr(LanguageFrameScoring obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  /**
   * Synchronized so that concurrent delete and finalize calls cannot both free one pointer. The
   * pointer is zeroed even for non-owning wrappers, so they stop referring to the native memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance( swigCPtr );
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameScoring(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy(){
    delete();
  }

  protected void finalize() {
    delete();
  }

  public double getCadence() {
    return sonicJNI.LanguageFrameScoring_cadence_get(swigCPtr, this);
  }

  public double getDeletions() {
    return sonicJNI.LanguageFrameScoring_deletions_get(swigCPtr, this);
  }

  public double getFalseStart() {
    return sonicJNI.LanguageFrameScoring_falseStart_get(swigCPtr, this);
  }

  public double getInsertion() {
    return sonicJNI.LanguageFrameScoring_insertion_get(swigCPtr, this);
  }

  public double getSelfCorrection() {
    return sonicJNI.LanguageFrameScoring_selfCorrection_get(swigCPtr, this);
  }

  public double getSubstitution() {
    return sonicJNI.LanguageFrameScoring_substitution_get(swigCPtr, this);
  }

  public double getTransposition() {
    return sonicJNI.LanguageFrameScoring_transposition_get(swigCPtr, this);
  }

  public void setCadence(double value) {
    sonicJNI.LanguageFrameScoring_cadence_set(swigCPtr, this, value);
  }

  public void setDeletions(double value) {
    sonicJNI.LanguageFrameScoring_deletions_set(swigCPtr, this, value);
  }

  public void setFalseStart(double value) {
    sonicJNI.LanguageFrameScoring_falseStart_set(swigCPtr, this, value);
  }

  public void setInsertion(double value) {
    sonicJNI.LanguageFrameScoring_insertion_set(swigCPtr, this, value);
  }

  public void setSelfCorrection(double value) {
    sonicJNI.LanguageFrameScoring_selfCorrection_set(swigCPtr, this, value);
  }

  public void setSubstitution(double value) {
    sonicJNI.LanguageFrameScoring_substitution_set(swigCPtr, this, value);
  }

  public void setTransposition(double value) {
    sonicJNI.LanguageFrameScoring_transposition_set(swigCPtr, this, value);
  }

}
