package rosetta;

import rx.functions.Func1;

/**
 * Adapts createSpeechModel to Func1. The input must be a TutorQuery.Data, or the cast
 * throws ClassCastException.
 */
public final class SpeechModelFunc1 implements Func1 {
   public final ActivityDataProvider provider;

   public SpeechModelFunc1(ActivityDataProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object call(Object data) {
      return this.provider.createSpeechModel((TutorQuery.Data) data);
   }
}
