package rosetta;

import java.util.Set;

/**
 * LanguageResolver's language data: the welcome packet's language with the chosen code, carrying the
 * options passed on with it as its features; CourseRequest.EMPTY when the packet has no such language.
 */
public final class WelcomePacketLanguageRepository implements LanguageDataRepository {

    private final WelcomePacketStore welcomePacketStore;

    public WelcomePacketLanguageRepository(WelcomePacketStore welcomePacketStore) {
        this.welcomePacketStore = welcomePacketStore;
    }

    @Override
    public CourseRequest create(String languageCode, String language, Set<String> options) {
        ConfigSnapshot2 welcomePacket = welcomePacketStore.getWelcomePacket();
        if (welcomePacket != null) {
            for (CourseRequest packetLanguage : welcomePacket.sections) {
                if (packetLanguage.getId().equals(languageCode)) {
                    return new CourseRequest(packetLanguage.courses, packetLanguage.productRights, packetLanguage.identifier,
                            packetLanguage.mediaUrlConfig, options, packetLanguage.featureMetadata);
                }
            }
        }
        return CourseRequest.EMPTY;
    }
}
