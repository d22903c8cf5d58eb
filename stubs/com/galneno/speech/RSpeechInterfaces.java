// Stand-in for the native speech engine's Java interfaces and enums (the engine cannot be had).
package com.galneno.speech;

import java.util.Locale;

public final class RSpeechInterfaces {

    private RSpeechInterfaces() {
    }

    public interface ConfigurationCallback {
        void onConfigureStart();

        void onConfigureUpdate(float progress);

        void onConfigureError(int errorCode);

        void onConfigureComplete();
    }

    public interface ListenForPhrasesCallback {
        void onListenForPhrasesStart();

        void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult result);

        void onListenForPhrasesError(int errorCode);

        void onListenForPhrasesComplete(ListenForPhrasesFinalResult result);
    }

    public interface ReadingTrackerCallback {
        void onReadingTrackerStart();

        void onReadingTrackerUpdate(ReadingTrackerUpdateResult result);

        void onReadingTrackerError(int errorCode);

        void onReadingTrackerComplete(ReadingTrackerFinalResult result);
    }

    public interface ReadingTrackerPlaybackCallback {
        void onReadingTrackerPlaybackStart();

        void onReadingTrackerPlaybackUpdate(int timestamp, ReadingTrackerUpdateResult result);

        void onReadingTrackerPlaybackError(int errorCode);

        void onReadingTrackerPlaybackComplete();
    }

    public enum Difficulty {
        LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6, LEVEL7, LEVEL8, LEVEL9, LEVEL10
    }

    public enum SoundLogSaveLocation {
        DISABLED, LOCAL, REMOTE
    }

    /** The engine's voice models; toString is the lowercase key. */
    public enum VoiceType {
        ADULT_FEMALE, ADULT_MALE, CHILD, INDEPENDENT;

        public static VoiceType fromString(String key) {
            return valueOf(key.toUpperCase(Locale.ENGLISH));
        }

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }

    /** The engine's languages; toString is the locale identifier, e.g. "en-US". */
    public enum Language {
        AR("ar"), AR_IQ("ar-IQ"), CM_US("cm-US"), CY_GB("cy-GB"), DA_DK("da-DK"), DE_DE("de-DE"),
        EL_GR("el-GR"), EN_BR("en-BR"), EN_CN("en-CN"), EN_GB("en-GB"), EN_KR("en-KR"), EN_US("en-US"),
        ES_419("es-419"), ES_ES("es-ES"), FA_AF("fa-AF"), FA_IR("fa-IR"), FR_FR("fr-FR"), GA_IE("ga-IE"),
        HE_IL("he-IL"), HI_IN("hi-IN"), ID_ID("id-ID"), IK_CO("ik-CO"), IK_NS("ik-NS"), IT_IT("it-IT"),
        IU("iu"), JA_JP("ja-JP"), KO_KR("ko-KR"), LA("la"), MA("ma"), NL_NL("nl-NL"), NV("nv"),
        PL_PL("pl-PL"), PS_AF("ps-AF"), PT_BR("pt-BR"), RU_RU("ru-RU"), SV_SE("sv-SE"), SW_TZ("sw-TZ"),
        TH_TH("th-TH"), TL_PH("tl-PH"), TR_TR("tr-TR"), UR_PK("ur-PK"), VI_VN("vi-VN"), ZH_CN("zh-CN"),
        UN_UN("un-UN");

        private final String identifier;

        Language(String identifier) {
            this.identifier = identifier;
        }

        public static Language fromString(String identifier) {
            for (Language language : values()) {
                if (language.identifier.equals(identifier)) {
                    return language;
                }
            }
            throw new IllegalArgumentException("Unknown language " + identifier);
        }

        @Override
        public String toString() {
            return identifier;
        }
    }
}
