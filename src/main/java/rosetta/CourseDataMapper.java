/*
 * Turns a handshake response into a ConfigSnapshot2. toLearningItem hands the HandshakePacket to
 * mapCourse, which builds one CourseRequest per ProductLanguageData in the welcome packet from its
 * available products, resource links, product rights, features and feature metadata. It then adds
 * session configs built from the web access credentials and login data taken from the user
 * context. select and isEnabled query those results afterwards: select picks a session config by
 * web service name, and isEnabled tests whether any section lists courses.
 */
package rosetta;

import android.text.TextUtils;

import com.galneno.activity.AvailableProduct;
import com.galneno.activity.HandshakePacket;
import com.galneno.activity.ProductLanguageData;
import com.galneno.activity.ProductRight;
import com.galneno.activity.UserContext;
import com.galneno.activity.WebServiceCredentials;
import com.galneno.activity.WelcomePacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CourseDataMapper implements LearningItemResolver {
    /**
     * Copies each right's product identifier, allowed units and guid into a PayloadModel, keeping
     * the input order.
     */
    private List<PayloadModel> mapEntries(List<ProductRight> rights) {
        return Stream.of(rights)
                .map(productRight -> new PayloadModel(
                    productRight.getProductIdentifier(),
                    productRight.getUnitsAllowed(),
                    productRight.getGuid()))
                .collect(CollectorUtils.toList());
    }

    /**
     * Builds one SessionConfig per credential from its service name, base URL, access key and user
     * id, keeping list order so select later returns the earliest credential with a matching name.
     */
    private List<SessionConfig> mapLessonItems(List<WebServiceCredentials> credentials) {
        return Stream.of(credentials)
                .map(credential -> {
                    SessionConfig sessionConfig = new SessionConfig(
                            credential.getWebServiceName(),
                            credential.getWebServiceBaseUrl(),
                            credential.getWebServiceAccessKey(),
                            credential.getUserId()
                    );

                    return sessionConfig;
                })
                .collect(CollectorUtils.toList());
    }

    private ConfigSnapshot2 mapCourse(HandshakePacket handshake) {
        WelcomePacket welcomePacket = handshake.getWelcomePacket();
        List<ProductLanguageData> responses = welcomePacket.getProductLanguageData();
        List<CourseRequest> payloads = new ArrayList<>(responses.size());
        for (ProductLanguageData response : responses) {
            List<AvailableProduct> availableProducts = response.getAvailableProducts();
            List<TaggedRecord> availableCourses =
                    new ArrayList<>(availableProducts.size());

            for (AvailableProduct model : availableProducts) {
                TaggedRecord c = new TaggedRecord(
                        model.getCourseIdentifier(),
                        model.getResource(),
                        model.getLevel(),
                        model.getIsoLanguageCode()
                );

                availableCourses.add(c);
            }
            // Each resource link becomes an identifier and resource pair, in link order.
            MediaUrlConfig mediaUrlConfig = new MediaUrlConfig(
                    Stream.of(response.resourceLinks)
                            .map(r -> new StringPair(r.identifier, r.resource))
                            .collect(CollectorUtils.toList()));
            List<PayloadModel> entries = mapEntries(response.getProductRights());
            List<String> features = response.getAvailableFeatures();
            // A missing feature list becomes an empty set, and duplicates collapse, so ["a", "a",
            // "b"] yields {a, b}.
            Set<String> availableFeatures = features == null
                    ? Collections.emptySet()
                    : new HashSet<>(features);
            Map<String, Map<String, String>> featureMetadata = response.featureMetadata;
            // Null metadata is replaced by an empty map, so CourseRequest gets a map from this
            // path even when the response has none.
            if (featureMetadata == null) {
                featureMetadata = Collections.emptyMap();
            }

            payloads.add(new CourseRequest(availableCourses, entries,
                    response.getIdentifier(),
                    mediaUrlConfig,
                    availableFeatures,
                    featureMetadata));
        }
        UserContext userContext = welcomePacket.userContext;
        List<SessionConfig> lessonItems = mapLessonItems(welcomePacket.getWebAccessCredentials());
        SsoLoginData ssoLoginData = new SsoLoginData(userContext.guid, userContext.lastRunCourse,
                userContext.vertical, userContext.isHomeschoolUser,
                userContext.ssoProvidedEmail);

        return new ConfigSnapshot2(payloads, welcomePacket.getStaticDecryptionKeys(),
                lessonItems, ssoLoginData);
    }

    @Override
    public SessionConfig select(List<SessionConfig> activitySessions, String sessionName) {
        return Stream.of(activitySessions)
                .filter(s -> TextUtils.equals(s.webServiceName, sessionName))
                .findFirst()
                .orElse(SessionConfig.EMPTY);
    }

    @Override
    public boolean isEnabled(ConfigSnapshot2 snapshot, boolean isEnabled) {
        return !isEnabled ||
                Stream.of(snapshot.sections)
                        .map(CourseRequest::getCourses)
                        .anyMatch(list -> !list.isEmpty());
    }

    @Override
    public ConfigSnapshot2 toLearningItem(HandshakePacket handshake) {
        return mapCourse(handshake);
    }
}
