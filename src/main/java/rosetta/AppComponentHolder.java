/*
 * Keeps one BaseComponent for the whole process in a static field that the INSTANCE enum constant
 * and its Companion both go through. init builds the component from the Application and stores it,
 * and getBaseComponent reads it back through Companion.getComponent, so init must run first or the
 * read ends in Preconditions5.throwUninitialized.
 */
package rosetta;

import android.app.Application;

public enum AppComponentHolder {
   INSTANCE;

   /**
    * Null until init or setComponent runs; each later setComponent call overwrites it, and init
    * called twice builds a new component.
    */
   public static BaseComponent baseComponent;
   public static final AppComponentHolder.Companion Companion = new AppComponentHolder.Companion((DefaultArgsMarker)null);

   public final BaseComponent getBaseComponent() {
      return Companion.getComponent();
   }

   public final void init(Application application) {
      Preconditions5.checkParameterNotNull(application, "application");
      Companion.setComponent(BaseComponent.Factory.create(application));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }

      public final BaseComponent getComponent() {
         BaseComponent component = AppComponentHolder.baseComponent;
         if(component != null) {
            return component;
         } else {
            Preconditions5.throwUninitialized("baseComponent");
            throw null;
         }
      }

      public final void setComponent(BaseComponent component) {
         Preconditions5.checkParameterNotNull(component, "<set-?>");
         AppComponentHolder.baseComponent = component;
      }
   }
}
