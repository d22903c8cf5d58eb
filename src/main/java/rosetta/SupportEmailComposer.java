package rosetta;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Single;

public final class SupportEmailComposer implements SalesforceDialogs {
    private final FilteredListLoader subscribedLanguagesUseCase;
    private final UserTypeInteractor userTypeUseCase;
    private final LabelInteractor usernameUseCase;
    private final UserInfoInteractor userPropertiesUseCase;
    private final UserLoadInteractor institutionalNamespaceUseCase;
    private final AccountStatusLoader institutionalUserTypeUseCase;
    private final LanguageRepositoryWrapper currentLanguageDataUseCase;
    private final SubscriptionLoader localCurriculumBookmarkUseCase;
    private final ResourceProvider resourceUtils;
    private final DeviceInfoProvider deviceInfo;
    private final Scheduler mainScheduler;
    private final Scheduler backgroundScheduler;

    @Inject
    public SupportEmailComposer(FilteredListLoader getSubscribedLanguagesUseCase, UserTypeInteractor getUserTypeUseCase, LabelInteractor getUsernameUseCase, UserInfoInteractor getUserPropertiesUseCase, UserLoadInteractor getInstitutionalNamespaceUseCase, AccountStatusLoader getInstitutionalUserTypeUseCase, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, SubscriptionLoader getLocalCurriculumBookmarkUseCase, ResourceProvider resourceUtils, DeviceInfoProvider deviceInfo, Scheduler mainScheduler, Scheduler backgroundScheduler) {
        Preconditions5.checkNotNullParameter(getSubscribedLanguagesUseCase, "getSubscribedLanguagesUseCase");
        Preconditions5.checkNotNullParameter(getUserTypeUseCase, "getUserTypeUseCase");
        Preconditions5.checkNotNullParameter(getUsernameUseCase, "getUsernameUseCase");
        Preconditions5.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Preconditions5.checkNotNullParameter(getInstitutionalNamespaceUseCase, "getInstitutionalNamespaceUseCase");
        Preconditions5.checkNotNullParameter(getInstitutionalUserTypeUseCase, "getInstitutionalUserTypeUseCase");
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkNotNullParameter(getLocalCurriculumBookmarkUseCase, "getLocalCurriculumBookmarkUseCase");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(deviceInfo, "deviceInfo");
        Preconditions5.checkNotNullParameter(mainScheduler, "mainScheduler");
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.subscribedLanguagesUseCase = getSubscribedLanguagesUseCase;
        this.userTypeUseCase = getUserTypeUseCase;
        this.usernameUseCase = getUsernameUseCase;
        this.userPropertiesUseCase = getUserPropertiesUseCase;
        this.institutionalNamespaceUseCase = getInstitutionalNamespaceUseCase;
        this.institutionalUserTypeUseCase = getInstitutionalUserTypeUseCase;
        this.currentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.localCurriculumBookmarkUseCase = getLocalCurriculumBookmarkUseCase;
        this.resourceUtils = resourceUtils;
        this.deviceInfo = deviceInfo;
        this.mainScheduler = mainScheduler;
        this.backgroundScheduler = backgroundScheduler;
    }

    private final Single<HiddenFields> buildHiddenFields() {
        SupportEmailComposer composer = this;
        Single single = Single.zip(currentLanguageDataUseCase.getLanguage(), subscribedLanguagesUseCase.loadLanguages(), userTypeUseCase.load(), usernameUseCase.load(), userPropertiesUseCase.fetchUserInfo(), institutionalNamespaceUseCase.load(), institutionalUserTypeUseCase.loadAccountStatus(), localCurriculumBookmarkUseCase.loadDefault(), (currentLanguage, subscribedLanguages, userType, username, userProps, namespace, institutionalUserType, bookmark) -> {
            return createHiddenFields(composer, currentLanguage, subscribedLanguages, userType, username, userProps, namespace, institutionalUserType, bookmark);
        });
        Preconditions5.checkNotNullExpressionValue(single, "zip(\n            getCurrentLanguageDataUseCase.execute(),\n            getSubscribedLanguagesUseCase.execute(),\n            getUserTypeUseCase.execute(),\n            getUsernameUseCase.execute(),\n            getUserPropertiesUseCase.execute(),\n            getInstitutionalNamespaceUseCase.execute(),\n            getInstitutionalUserTypeUseCase.execute(),\n            getLocalCurriculumBookmarkUseCase.execute()\n        ) { currentLanguage, subscribedLanguages, userType, username, userProps, namespace, institutionalUserType, bookmark ->\n            val userTypeString =\n                if (userType == UserType.INSTITUTIONAL) institutionalUserType.value else Constants.USER_TYPE_CONSUMER.value\n            val licenseType = deriveLicenseType(userType, subscribedLanguages)\n            val languages = subscribedLanguages.joinToString()\n            val bookmarkString = \"Unit${bookmark.unitIndex}_lesson${bookmark.lessonIndex}_${bookmark.pathType}\"\n\n            HiddenFields(currentLanguage.identifier, languages, userTypeString, licenseType, username, userProps.firstName, namespace, bookmarkString)\n        }");
        return single;
    }

    private static final HiddenFields createHiddenFields(SupportEmailComposer composer, CourseRequest currentLanguage, List subscribedLanguages, UserType userType, String username, UserProperties userProps, String namespace, OrganizationType institutionalUserType, CurriculumBookmark bookmark) {
        Preconditions5.checkNotNullParameter(composer, "this$0");

        String userTypeString ;
        if (userType == UserType.INSTITUTIONAL) {
            userTypeString = institutionalUserType.value;
        } else {
            userTypeString = SupportFormConstants.USER_TYPE_CONSUMER.getValue();
        }
        Preconditions5.checkNotNullExpressionValue(userType, "userType");
        Preconditions5.checkNotNullExpressionValue(subscribedLanguages, "subscribedLanguages");
        String licenseType = composer.deriveLicenseType2(userType, subscribedLanguages);
        String languages = kotlin.collections.CollectionsKt.joinToString(subscribedLanguages, ", ", "", "", -1, "...", null);
        String bookmarkString = "Unit" + bookmark.getUnitIndex() + "_lesson" + bookmark.getLessonIndex() + "_" + bookmark.getPathTypeOrEmpty();
        String identifier = currentLanguage.getIdentifier();
        Preconditions5.checkNotNullExpressionValue(userTypeString, "userTypeString");
        Preconditions5.checkNotNullExpressionValue(username, "username");
        String firstName = userProps.firstName;
        Preconditions5.checkNotNullExpressionValue(namespace, "namespace");
        return new HiddenFields(identifier, languages, userTypeString, licenseType, username, firstName, namespace, bookmarkString);
    }

    private final String deriveLicenseType2(UserType userType, List<String> subscribedLanguages) {
        String licenseType;
        switch (userType) {
            case CONSUMER:
                licenseType = (subscribedLanguages.isEmpty() ? SupportFormConstants.LIC_DEMO : SupportFormConstants.LIC_PERPETUAL).getValue();
                break;
            case SUBSCRIBER:
                licenseType = SupportFormConstants.LIC_SUBSCRIPTION.getValue();
                break;
            case INSTITUTIONAL:
                licenseType = SupportFormConstants.LIC_SUBSCRIPTION.getValue();
                break;
            default:
                licenseType = SupportFormConstants.LIC_DEMO.getValue();
                break;
        }
        return licenseType;
    }
    private String deviceModelName() {
        String str1;
        String str = Build.MODEL;
        Preconditions5.checkNotNullExpressionValue(str, "MODEL");
        String str2 = Build.MANUFACTURER;
        Preconditions5.checkNotNullExpressionValue(str2, "MANUFACTURER");
        if (kotlin.text.StringsKt.startsWith(str, str2, false)) {
            str1 = Build.MODEL;
            Preconditions5.checkNotNullExpressionValue(str1, "MODEL");
        } else {
            str1 = Build.MANUFACTURER + " " + Build.MODEL;
        }
        return str1;
    }

    public static void handleError(SupportEmailComposer composer, Throwable throwable) {
        logLookupError(composer, throwable);
    }

    public static void launchComposer(SupportEmailComposer composer, Activity activity, HiddenFields hiddenFields) {
        composeEmail(composer, activity, hiddenFields);
    }

    private final void sendSupportEmail(Activity activity, HiddenFields hiddenFields) {
        HashMap messageProperties = new HashMap<>();
        messageProperties.put(SupportFormConstants.LABEL_ORIGIN.getValue(), SupportFormConstants.OPTION_IN_APP.getValue());
        messageProperties.put(SupportFormConstants.LABEL_COUNTRY.getValue(), Locale.getDefault().getCountry());
        messageProperties.put(SupportFormConstants.LABEL_LICENSE_TYPE.getValue(), hiddenFields.getLicense());
        messageProperties.put(SupportFormConstants.LABEL_OS_VERSION.getValue(), deviceInfo.getSqrlInfo().deviceOsVersion);
        messageProperties.put(SupportFormConstants.LABEL_USER_TYPE.getValue(), hiddenFields.getUserType());
        messageProperties.put(SupportFormConstants.LABEL_APP_VERSION.getValue(), deviceInfo.getSqrlInfo().appVersion);
        messageProperties.put(SupportFormConstants.LABEL_USERNAME.getValue(), hiddenFields.getUsername());
        messageProperties.put(SupportFormConstants.LABEL_NAME.getValue(), hiddenFields.getFirstName());
        messageProperties.put(SupportFormConstants.LABEL_WATERMARK.getValue(), hiddenFields.getBookmark());
        messageProperties.put(SupportFormConstants.LABEL_DEVICE.getValue(), deviceModelName());
        messageProperties.put(SupportFormConstants.LABEL_ACTIVE_LANG.getValue(), hiddenFields.getCurrentLanguage());
        messageProperties.put(SupportFormConstants.LABEL_STATUS.getValue(), SupportFormConstants.OPTION_NEW.getValue());
        messageProperties.put(SupportFormConstants.LABEL_PRODUCT.getValue(), SupportFormConstants.OPTION_MOBILE_APP.getValue());
        String localizationLanguageLabel = SupportFormConstants.LABEL_SUPPORT_LANG.getValue();
        String string = resourceUtils.getStringById(com.galneno.analytics.StringResources.app_localization);
        Preconditions5.checkNotNullExpressionValue(string, "resourceUtils.getString(R.string.app_localization)");
        messageProperties.put(localizationLanguageLabel, string);
        messageProperties.put(SupportFormConstants.LABEL_PLATFORM.getValue(), SupportFormConstants.OPTION_ANDROID.getValue());
        messageProperties.put(SupportFormConstants.LABEL_NAMESPACE.getValue(), hiddenFields.getNamespace());
        messageProperties.put(SupportFormConstants.LABEL_ASSIST.getValue(), SupportFormConstants.OPTION_ASSIST.getValue());
        messageProperties.put(SupportFormConstants.LABEL_PURCHASED.getValue(), SupportFormConstants.OPTION_PURCHASED.getValue());
        messageProperties.put(SupportFormConstants.LABEL_HAS_FEEDBACK.getValue(), SupportFormConstants.OPTION_HAS_FEEDBACK.getValue());
        if (Preconditions5.areEqual(SupportFormConstants.USER_TYPE_CONSUMER.getValue(), hiddenFields.getUserType())) {
            messageProperties.put(SupportFormConstants.LABEL_EMAIL.getValue(), hiddenFields.getUsername());
        }
        String body = kotlin.text.StringsKt.trimIndent("\n            How can we help?\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n            Please do not edit text below this line.\n            =====================================================================\n            " + SupportFormConstants.LABEL_ORIGIN.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_ORIGIN.getValue()) + "\n            " + SupportFormConstants.LABEL_COUNTRY.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_COUNTRY.getValue()) + "\n            " + SupportFormConstants.LABEL_LICENSE_TYPE.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_LICENSE_TYPE.getValue()) + "\n            " + SupportFormConstants.LABEL_OS_VERSION.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_OS_VERSION.getValue()) + "\n            " + SupportFormConstants.LABEL_USER_TYPE.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_USER_TYPE.getValue()) + "\n            " + SupportFormConstants.LABEL_APP_VERSION.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_APP_VERSION.getValue()) + "\n            " + SupportFormConstants.LABEL_USERNAME.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_USERNAME.getValue()) + "\n            " + SupportFormConstants.LABEL_NAME.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_NAME.getValue()) + "\n            " + SupportFormConstants.LABEL_WATERMARK.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_WATERMARK.getValue()) + "\n            " + SupportFormConstants.LABEL_DEVICE.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_DEVICE.getValue()) + "\n            " + SupportFormConstants.LABEL_ACTIVE_LANG.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_ACTIVE_LANG.getValue()) + "\n            " + SupportFormConstants.LABEL_STATUS.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_STATUS.getValue()) + "\n            " + SupportFormConstants.LABEL_PRODUCT.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_PRODUCT.getValue()) + "\n            " + SupportFormConstants.LABEL_SUPPORT_LANG.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_SUPPORT_LANG.getValue()) + "\n            " + SupportFormConstants.LABEL_PLATFORM.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_PLATFORM.getValue()) + "\n            " + SupportFormConstants.LABEL_NAMESPACE.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_NAMESPACE.getValue()) + "\n            " + SupportFormConstants.LABEL_ASSIST.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_ASSIST.getValue()) + "\n            " + SupportFormConstants.LABEL_PURCHASED.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_PURCHASED.getValue()) + "\n            " + SupportFormConstants.LABEL_HAS_FEEDBACK.getValue() + ": " + messageProperties.get(SupportFormConstants.LABEL_HAS_FEEDBACK.getValue()) + "\n        ");
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@helpdesk.example", null));
        intent.putExtra("android.intent.extra.SUBJECT", "Customer Feedback/Request for Assistance");
        intent.putExtra("android.intent.extra.TEXT", body);
        activity.startActivity(Intent.createChooser(intent, "Send feedback..."));
    }

    private static final void composeEmail(SupportEmailComposer composer, Activity activity, HiddenFields hiddenFields) {
        Preconditions5.checkNotNullParameter(composer, "this$0");
        Preconditions5.checkNotNullParameter(activity, "$activity");
        Preconditions5.checkNotNullExpressionValue(hiddenFields, "hiddenFields");
        composer.sendSupportEmail(activity, hiddenFields);
    }

    private static final void logLookupError(SupportEmailComposer composer, Throwable it) {
        Preconditions5.checkNotNullParameter(composer, "this$0");
        Log.e(composer.getClass().getName(), "Unable to lookup required metadata for Salesforce Case Management", it);
    }

    @Override
    public void openFeedback(Activity activity) {
        Preconditions5.checkNotNullParameter(activity, "activity");
        buildHiddenFields().observeOn(mainScheduler).subscribeOn(backgroundScheduler).subscribe(new ActivityCallback(this, activity), new ErrorHandler(this));
    }
}
