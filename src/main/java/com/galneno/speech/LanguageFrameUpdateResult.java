/*
 * Wraps a native per-update result holding energy, a last uttered token index, a response string,
 * metadata and a list of word results. Word results can be read one at a time with
 * getNumWordUpdateResults and getWordUpdateResult, or as the whole native vector. Nested objects
 * returned here are non-owning wrappers, while the owning wrapper itself is freed once through
 * delete.
 */
package com.galneno.speech;

public class LanguageFrameUpdateResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LanguageFrameUpdateResult() {
    this(sonicJNI.new_LanguageFrameUpdateResult__SWIG_0(), true);
  }

  protected LanguageFrameUpdateResult(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if( cMemoryOwn )
      SonicObjectCache.addInstance( this, swigCPtr );
  }

  public LanguageFrameUpdateResult(LanguageFrameUpdateResult other) {
    this(sonicJNI.new_LanguageFrameUpdateResult__SWIG_1(LanguageFrameUpdateResult.getCPtr(other), other), true);
  }

  public static long getCPtr(LanguageFrameUpdateResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addLastTokenIndex(int index) {
    // The index goes to native code unchanged; there is no check on the Java side.
    sonicJNI.LanguageFrameUpdateResult_addLastTokenIndex(swigCPtr, this, index);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance( swigCPtr );
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameUpdateResult(swigCPtr);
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

  public float getEnergy() {
    return sonicJNI.LanguageFrameUpdateResult_energy_get(swigCPtr, this);
  }

  public int getLastUtteredTokenIndex() {
    return sonicJNI.LanguageFrameUpdateResult_lastUtteredTokenIndex_get(swigCPtr, this);
  }

  public MetaDataUpdateResults getMetaData() {
    // The metadata is returned as a non-owning view; a zero pointer becomes null.
    long cPtr = sonicJNI.LanguageFrameUpdateResult_metaData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MetaDataUpdateResults(cPtr, false);
  }

  public int getNumWordUpdateResults() {
    return sonicJNI.LanguageFrameUpdateResult_getNumWordUpdateResults(swigCPtr, this);
  }

  public String getResponse() {
    return sonicJNI.LanguageFrameUpdateResult_response_get(swigCPtr, this);
  }

  public WordUpdateResult getWordUpdateResult(int index) {
    // The index has no range check on the Java side. Iterate from 0 to getNumWordUpdateResults() -
    // 1, for example 0, 1, 2 when the count is 3. A non-null, non-owning wrapper is always
    // returned.
    return new WordUpdateResult(sonicJNI.LanguageFrameUpdateResult_getWordUpdateResult(swigCPtr, this, index), false);
  }

  public SWIGTYPE_p_std__vectorT_WordUpdateResult_t getWordUpdateResults() {
    long cPtr = sonicJNI.LanguageFrameUpdateResult_wordUpdateResults_get(swigCPtr, this);
    // A non-owning view of the native vector; null only when the pointer is zero.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_WordUpdateResult_t(cPtr, false);
  }

  public void setEnergy(float value) {
    sonicJNI.LanguageFrameUpdateResult_energy_set(swigCPtr, this, value);
  }

  public void setLastUtteredTokenIndex(int value) {
    sonicJNI.LanguageFrameUpdateResult_lastUtteredTokenIndex_set(swigCPtr, this, value);
  }

  public void setMetaData(MetaDataUpdateResults value) {
    // Passes the pointer of value (0 for null) together with the object itself to the native field
    // setter.
    sonicJNI.LanguageFrameUpdateResult_metaData_set(swigCPtr, this, MetaDataUpdateResults.getCPtr(value), value);
  }

  public void setResponse(String value) {
    sonicJNI.LanguageFrameUpdateResult_response_set(swigCPtr, this, value);
  }

  public void setWordUpdateResults(SWIGTYPE_p_std__vectorT_WordUpdateResult_t value) {
    // Only the raw pointer is passed, with no Java object alongside it.
    sonicJNI.LanguageFrameUpdateResult_wordUpdateResults_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_WordUpdateResult_t.getCPtr(value));
  }

}
