/*
 * Rx function adapter that forwards each emitted List to the captured GetPathComponentsForChunking
 * through its static callBuildPerPathMap bridge and returns that result unchanged.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListSourceFunc implements Func1 {
   public final GetPathComponentsForChunking getPathComponentsForChunking;

   public ListSourceFunc(GetPathComponentsForChunking getPathComponentsForChunking) {
      this.getPathComponentsForChunking = getPathComponentsForChunking;
   }

   @Override
   public final Object call(Object value) {
      return GetPathComponentsForChunking.callBuildPerPathMap(this.getPathComponentsForChunking, (List)value);
   }
}
