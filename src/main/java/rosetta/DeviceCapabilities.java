/*
 * Answers, as an RxJava Single, whether DeviceFeatures reports the device as neither a tablet nor
 * an ARC device.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class DeviceCapabilities {
   private final com.galneno.core.utils.DeviceFeatures deviceUtils;

   public DeviceCapabilities(com.galneno.core.utils.DeviceFeatures deviceUtils) {
      super();
      Intrinsics.checkNotNullParameter(deviceUtils, "deviceUtils");
      this.deviceUtils = deviceUtils;
   }

   public Single<Boolean> isPhoneOrTablet() {
      // Both checks run when isPhoneOrTablet is called, not when the Single is subscribed, because
      // Single.just takes an already computed value.
      return Single.just(!this.deviceUtils.isTablet() && !this.deviceUtils.isArcDevice());
   }
}
