/*
 * Wraps a native language model and forwards n-gram probability lookups, vocabulary access, cache
 * control and model chaining to sonicJNI. The only constructor is protected, so instances come
 * from this package or from subclasses. Word ids from get_lm_word_id are the int arguments taken
 * by trigram_prob, fourgram_prob, getWordProb and lm_score. getNext and setNext link models
 * through a shared-pointer wrapper, and every pointer-typed result is non-owning.
 */
package com.galneno.speech;

public class LanguageModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The ownership flag decides whether delete frees the native model; owning wrappers are
   * registered in SonicObjectCache.
   */
  protected LanguageModel(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if( cMemoryOwn )
      SonicObjectCache.addInstance( this, swigCPtr );
  }

  public static long getCPtr(LanguageModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance( swigCPtr );
        swigCMemOwn = false;
        sonicJNI.delete_LanguageModel(swigCPtr);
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

  public float fourgram_prob(int w1, int w2, int w3, int w4) {
    // Four word ids go in and a float probability computed by native code comes out; trigram_prob
    // below does the same with three ids.
    return sonicJNI.LanguageModel_fourgram_prob(swigCPtr, this, w1, w2, w3, w4);
  }

  public SWIGTYPE_p_short getCacheTreeLMProbs(int lmWordID) {
    long cPtr = sonicJNI.LanguageModel_getCacheTreeLMProbs(swigCPtr, this, lmWordID);
    // A zero pointer becomes null; otherwise the result is a non-owning view of native short
    // values.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int getLMVocabularyIndex(int lmWordID) {
    return sonicJNI.LanguageModel_getLMVocabularyIndex(swigCPtr, this, lmWordID);
  }

  public int getN() {
    return sonicJNI.LanguageModel_getN(swigCPtr, this);
  }

  public String getName() {
    return sonicJNI.LanguageModel_getName(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t getNext() {
    // Always returns a wrapper, even when the native pointer is zero, so a missing next model is
    // never reported as null.
    return new SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModel_getNext(swigCPtr, this), false);
  }

  public LMVocabulary getVocabulary() {
    return new LMVocabulary(sonicJNI.LanguageModel_getVocabulary(swigCPtr, this), false);
  }

  public String getVocabularyEntry(int index) {
    return sonicJNI.LanguageModel_getVocabularyEntry(swigCPtr, this, index);
  }

  public short getWordProb(int lmWordID) {
    return sonicJNI.LanguageModel_getWordProb(swigCPtr, this, lmWordID);
  }

  public int get_lm_word_id(String word) {
    return sonicJNI.LanguageModel_get_lm_word_id(swigCPtr, this, word);
  }

  public void initialize_cache() {
    sonicJNI.LanguageModel_initialize_cache(swigCPtr, this);
  }

  public int lm_flush() {
    return sonicJNI.LanguageModel_lm_flush(swigCPtr, this);
  }

  public void lm_invert_trigram_prob(int LMWordID) {
    sonicJNI.LanguageModel_lm_invert_trigram_prob(swigCPtr, this, LMWordID);
  }

  public SWIGTYPE_p_short lm_score(int lmID1, int lmID2, int lmID3, int lmID4, SWIGTYPE_p_int finalTreeI) {
    // finalTreeI goes over as its raw address. A zero result pointer becomes null, otherwise a
    // non-owning view is returned.
    long cPtr = sonicJNI.LanguageModel_lm_score(swigCPtr, this, lmID1, lmID2, lmID3, lmID4, SWIGTYPE_p_int.getCPtr(finalTreeI));
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public void setName(String value) {
    sonicJNI.LanguageModel_setName(swigCPtr, this, value);
  }

  public void setNext(SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t value) {
    // Only the raw address of the shared-pointer wrapper is passed to native code.
    sonicJNI.LanguageModel_setNext(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t.getCPtr(value));
  }

  public void setNumRootNodes(int value) {
    sonicJNI.LanguageModel_setNumRootNodes(swigCPtr, this, value);
  }

  public float trigram_prob(int w1, int w2, int w3) {
    return sonicJNI.LanguageModel_trigram_prob(swigCPtr, this, w1, w2, w3);
  }

}
