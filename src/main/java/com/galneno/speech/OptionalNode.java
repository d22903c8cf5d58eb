/*
 * Java handle for a native optional node that reports whether it is present and can read or write
 * itself through an XML node; with no public constructor, instances come only from
 * native-returning calls.
 */
package com.galneno.speech;

public class OptionalNode {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected OptionalNode(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers are registered in the cache, which matches delete, since delete clears
    // the entry only when it owns the object.
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OptionalNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OptionalNode(swigCPtr);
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
    sonicJNI.OptionalNode_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(in));
  }

  public boolean isPresent() {
    return sonicJNI.OptionalNode_isPresent(swigCPtr, this);
  }

  public void toXML(SWIGTYPE_p_XMLNode in) {
    sonicJNI.OptionalNode_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(in));
  }

}
