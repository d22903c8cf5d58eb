package rosetta;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new SchemaManager on every get(), resolving all three providers each time. The Integer provider
 * must not yield null, since intValue() unboxes it.
 */
public final class SchemaManagerFactory implements Factory<SchemaManager> {
   private final Provider<Context> a;
   private final Provider<String> b;
   private final Provider<Integer> c;

   public SchemaManagerFactory(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
      this.a = contextProvider;
      this.b = stringProvider;
      this.c = intProvider;
   }

   public static SchemaManagerFactory a(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
      return new SchemaManagerFactory(contextProvider, stringProvider, intProvider);
   }

   @Override
   public SchemaManager get() {
      return new SchemaManager(a.get(), b.get(), c.get().intValue());
   }
}
