package rosetta;

import static org.junit.Assert.assertEquals;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.interactor.OfflineModeAvailabilityInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Single;

/**
 * The Home plan tab (HomeScreenState.isHomeTabVisible) comes from CanUseTrainingPlanUseCase: the
 * capability set of the user, the device and the course language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CanUseTrainingPlanUseCaseTest {

    @Test
    public void thePlanTabFollowsUserTypeDeviceAndLanguageFeatures() {
        assertEquals(Boolean.TRUE, canUsePlan(UserType.CONSUMER, "ESP", Collections.<String>emptySet(), false));
        assertEquals(Boolean.FALSE, canUsePlan(UserType.CONSUMER, "ESP", Collections.<String>emptySet(), true));
        assertEquals(Boolean.FALSE, canUsePlan(UserType.INSTITUTIONAL, "ESP", Collections.<String>emptySet(), false));
        assertEquals(Boolean.TRUE, canUsePlan(UserType.INSTITUTIONAL, "ESP", Collections.singleton("training_plan"), false));
        assertEquals(Boolean.FALSE, canUsePlan(UserType.CONSUMER, "NAV", Collections.<String>emptySet(), false));
    }

    private static Boolean canUsePlan(UserType userType, String language, Set<String> features, boolean tablet) {
        CourseRequest course = new CourseRequest(Collections.<TaggedRecord>emptyList(), Collections.<PayloadModel>emptyList(),
                language, null, features, Collections.<String, java.util.Map<String, String>>emptyMap());
        UserRepository session = proxy(UserRepository.class, (name) -> {
            if (name.equals("getCurrentLanguage")) return Single.just(course);
            if (name.equals("getLessons")) return Single.just(new ConfigSnapshot2(Collections.singletonList(course),
                    Collections.<String, String>emptyMap(), Collections.<SessionConfig>emptyList(), null));
            return null;
        });
        UserRepository2 user = proxy(UserRepository2.class, (name) -> {
            if (name.equals("getUserType")) return userType;
            if (name.equals("isSignedIn")) return Boolean.TRUE;
            return null;
        });
        CourseRepository3 courses = proxy(CourseRepository3.class, (name) -> Single.just(CurriculumPreferences.EMPTY));
        DeviceFeatures device = proxy(DeviceFeatures.class, (name) -> name.equals("isTablet") ? tablet : Boolean.FALSE);

        LanguageRepositoryWrapper currentLanguage = new LanguageRepositoryWrapper(session);
        CurrentLanguageIdentifier languageId = new CurrentLanguageIdentifier(currentLanguage);
        UserCapabilityInteractor capabilities = new UserCapabilityInteractor(courses, user, currentLanguage,
                new SupportedLanguages(languageId), new DeviceCapabilities(device),
                new TrainingPlanFeatureUseCase(new UserTypeInteractor(user), new TrainingPlanFeatureUseCase2(currentLanguage)),
                new OfflineModeAvailabilityInteractor(new SessionSingleProvider(session), languageId));
        return new CanUseTrainingPlanUseCase(capabilities).execute().toBlocking().value();
    }

    private interface Answer {
        Object answer(String methodName);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> answer.answer(method.getName()));
    }
}
