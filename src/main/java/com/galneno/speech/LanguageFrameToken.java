/*
 * Wraps a native token record with text, weight and word-type fields. A token can be created
 * empty, copied from another, or built from text, an int id and a weight. Owning wrappers register
 * with SonicObjectCache and free the native record once, through delete, destroy or finalize.
 */
package com.galneno.speech;

public class LanguageFrameToken {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LanguageFrameToken() {
    this(sonicJNI.new_LanguageFrameToken__SWIG_0(), true);
  }

  protected LanguageFrameToken(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if( cMemoryOwn )
      SonicObjectCache.addInstance( this, swigCPtr );
  }

  public LanguageFrameToken(LanguageFrameToken other) {
    this(sonicJNI.new_LanguageFrameToken__SWIG_2(LanguageFrameToken.getCPtr(other), other), true);
  }

  public LanguageFrameToken(String textToken, int wordId, double tokenWeight) {
    // Builds the native token from the three values; the new object is owned and registered by
    // this wrapper.
    this(sonicJNI.new_LanguageFrameToken__SWIG_1(textToken, wordId, tokenWeight), true);
  }

  public static long getCPtr(LanguageFrameToken obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  /**
   * Clearing swigCMemOwn before the native delete and then zeroing the pointer make repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance( swigCPtr );
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameToken(swigCPtr);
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

  public String getText() {
    return sonicJNI.LanguageFrameToken_text_get(swigCPtr, this);
  }

  public double getWeight() {
    return sonicJNI.LanguageFrameToken_weight_get(swigCPtr, this);
  }

  public int getWordType() {
    return sonicJNI.LanguageFrameToken_wordType_get(swigCPtr, this);
  }

  public void setText(String value) {
    sonicJNI.LanguageFrameToken_text_set(swigCPtr, this, value);
  }

  public void setWeight(double value) {
    sonicJNI.LanguageFrameToken_weight_set(swigCPtr, this, value);
  }

  public void setWordType(int value) {
    sonicJNI.LanguageFrameToken_wordType_set(swigCPtr, this, value);
  }

}
