/*
 * Turns named Bundle events into JSON breadcrumb strings and hands them to a sink set through
 * registerBreadcrumbSink. onBundleEvent drops events until a sink is registered. When
 * serialization fails, it logs a warning and skips the event.
 */
package rosetta;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbEventReceiver implements EventListener, BreadcrumbProvider {
   private ValueSelectionListener breadcrumbSink;

   /**
    * Builds {"name": ..., "parameters": {...}} with one parameter entry per bundle key. Each value
    * goes in exactly as Bundle.get returns it.
    */
   private static String eventToJson(String name, Bundle parameters) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameterObject = new JSONObject();

      for (String key : parameters.keySet()) {
         parameterObject.put(key, parameters.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameterObject);
      return event.toString();
   }

   @Override
   public void registerBreadcrumbSink(ValueSelectionListener sink) {
      this.breadcrumbSink = sink;
      CrashlyticsLogger2.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
   }

   @Override
   public void onBundleEvent(String name, Bundle parameters) {
      // Reads the field once into a local so the null check and the call use the same sink, even
      // if registerBreadcrumbSink runs meanwhile.
      ValueSelectionListener sink = this.breadcrumbSink;
      if (sink != null) {
         try {
            // Analytics breadcrumbs carry the "$A$:" prefix.
            sink.onValueSelected("$A$:" + eventToJson(name, parameters));
         } catch (JSONException e) {
            CrashlyticsLogger2.getLogger().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
         }
      }

   }
}
