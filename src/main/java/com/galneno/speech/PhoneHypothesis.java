/*
 * Holds a phone-level hypothesis text plus optional alignment and grading objects, each read and
 * written as a native field through the stored pointer, and loads from or saves to an XML node.
 * The public constructor makes a new native object that this wrapper owns and keeps registered in
 * the cache until delete.
 */
package com.galneno.speech;

public class PhoneHypothesis {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PhoneHypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public PhoneHypothesis() {
    this(sonicJNI.new_PhoneHypothesis(), true);
  }

  public static long getCPtr(PhoneHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PhoneHypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode in) {
    sonicJNI.PhoneHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(in));
  }

  public AlignedHypothesis getAlignment() {
    // A 0 pointer means no alignment is set and yields null. Otherwise the wrapper is non-owning,
    // so deleting it does not free the hypothesis's alignment.
    long cPtr = sonicJNI.PhoneHypothesis_alignment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.PhoneHypothesis_grading_get(swigCPtr, this);
    // Same rule as getAlignment: null for an unset grading, else a non-owning wrapper.
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public String getText() {
    return sonicJNI.PhoneHypothesis_text_get(swigCPtr, this);
  }

  public void setAlignment(AlignedHypothesis value) {
    // The Java object travels with its address; a null argument sends address 0 by way of getCPtr.
    sonicJNI.PhoneHypothesis_alignment_set(swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public void setGrading(GradedHypothesis g) {
    sonicJNI.PhoneHypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(g), g);
  }

  public void setText(String value) {
    sonicJNI.PhoneHypothesis_text_set(swigCPtr, this, value);
  }

  public void toXML(SWIGTYPE_p_XMLNode out) {
    sonicJNI.PhoneHypothesis_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(out));
  }

}
