/*
 * Lists speech recognition locale identifiers and converts course language codes to them.
 * mapToSRELanguage parses a code with Language.fromString and switches on the result, so only the
 * languages named in the switch get their own locale, and every other language falls back to
 * en-US. Constants such as CY_GB or UN_UN are never produced by the mapping.
 */
package rosetta;

import com.galneno.core.Language;

public enum SreLanguage {
    AR("ar"),
    AR_IQ("ar-IQ"),
    CM_US("cm-US"),
    CY_GB("cy-GB"),
    DA_DK("da-DK"),
    DE_DE("de-DE"),
    EL_GR("el-GR"),
    EN_BR("en-BR"),
    EN_CN("en-CN"),
    EN_GB("en-GB"),
    EN_KR("en-KR"),
    EN_US("en-US"),
    ES_419("es-419"),
    ES_ES("es-ES"),
    FA_AF("fa-AF"),
    FA_IR("fa-IR"),
    FR_FR("fr-FR"),
    GA_IE("ga-IE"),
    HE_IL("he-IL"),
    HI_IN("hi-IN"),
    ID_ID("id-ID"),
    IK_CO("ik-CO"),
    IK_NS("ik-NS"),
    IT_IT("it-IT"),
    IU("iu"),
    JA_JP("ja-JP"),
    KO_KR("ko-KR"),
    LA("la"),
    MA("ma"),
    NL_NL("nl-NL"),
    NV("nv"),
    PL_PL("pl-PL"),
    PS_AF("ps-AF"),
    PT_BR("pt-BR"),
    RU_RU("ru-RU"),
    SV_SE("sv-SE"),
    SW_TZ("sw-TZ"),
    TH_TH("th-TH"),
    TL_PH("tl-PH"),
    TR_TR("tr-TR"),
    UR_PK("ur-PK"),
    VI_VN("vi-VN"),
    ZH_CN("zh-CN"),

    UN_UN("un-UN"),
    ;

    /**
     * Locale-style tag, usually language and region such as de-DE, sometimes a language alone such
     * as nv.
     */
    public final String identifier;

    SreLanguage(String identifier) {
        this.identifier = identifier;
    }

    public static String mapToSRELanguage(String sun) {
        // If Language.fromString returns null, switching on it throws a NullPointerException; any
        // other unmatched language reaches the default branch.
        switch (Language.fromString(sun)) {
            case ENG:
                return EN_US.identifier;
            case RUS:
                return RU_RU.identifier;
            case POR:
                return PT_BR.identifier;
            case ITA:
                return IT_IT.identifier;
            case CHI:
                return ZH_CN.identifier;
            case FRA:
                return FR_FR.identifier;
            // ESC gives es-ES while ESP gives es-419, and EBR gives en-GB while ENG gives en-US,
            // so regional variants stay distinct.
            case ESC:
                return ES_ES.identifier;
            case DEU:
                return DE_DE.identifier;
            case ESP:
                return ES_419.identifier;
            case EBR:
                return EN_GB.identifier;
            case JPN:
                return JA_JP.identifier;
            case ARA:
                return AR.identifier;
            case HEB:
                return HE_IL.identifier;
            case GLE:
                return GA_IE.identifier;
            case KOR:
                return KO_KR.identifier;
            case FAR:
                return FA_AF.identifier;
            case POL:
                return PL_PL.identifier;
            case HIN:
                return HI_IN.identifier;
            case SVE:
                return SV_SE.identifier;
            case GRK:
                return EL_GR.identifier;
            case NED:
                return NL_NL.identifier;
            case TUR:
                return TR_TR.identifier;
            case VIE:
                return VI_VN.identifier;
            case TGL:
                return TL_PH.identifier;
            case IPN:
                return IK_NS.identifier;
            case NAV:
                return NV.identifier;
            // An unlisted language yields en-US rather than an error.
            default:
                return EN_US.identifier;
        }
    }

    /**
     * Delegates with the request's language code, so the same fallback applies.
     */
    public static String mapToSRELanguage(CourseRequest languageCode) {
        return mapToSRELanguage(languageCode.getLanguageCode());
    }
}
