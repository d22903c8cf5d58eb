/*
 * Static setters that place injected dependencies onto a BaseActivity2: a logger, device info, a
 * dialog factory, and a TrainingPlanView, the last stored in the activity's router field. Each
 * writes the field directly, with no check.
 */
package rosetta;

import com.galneno.core.utils.DeviceFeatures;

public final class InjectorHelper implements MembersInjector<BaseActivity2> {
    public static void injectLogger(BaseActivity2 activity, AnalyticsLogger2 logger) {
        activity.logger = logger;
    }

    public static void injectDeviceInfo(BaseActivity2 activity, DeviceFeatures deviceInfo) {
        activity.deviceInfo = deviceInfo;
    }

    public static void injectDialogHelper(BaseActivity2 activity, DialogFactory2 dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectTrainingPlanView(BaseActivity2 activity, TrainingPlanView trainingPlanView) {
        activity.router = trainingPlanView;
    }
}
