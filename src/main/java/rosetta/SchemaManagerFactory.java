package rosetta;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new SchemaManager on every get(), resolving all three providers each time. The Integer provider
 * must not yield null, since intValue() unboxes it.
 */
public final class SchemaManagerFactory implements Factory<SchemaManager> {
   private final Provider<Context> contextProvider;
   private final Provider<String> stringProvider;
   private final Provider<Integer> intProvider;

   public SchemaManagerFactory(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
      this.contextProvider = contextProvider;
      this.stringProvider = stringProvider;
      this.intProvider = intProvider;
   }

   public static SchemaManagerFactory create(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
      return new SchemaManagerFactory(contextProvider, stringProvider, intProvider);
   }

   @Override
   public SchemaManager get() {
      return new SchemaManager(contextProvider.get(), stringProvider.get(), intProvider.get().intValue());
   }
}
