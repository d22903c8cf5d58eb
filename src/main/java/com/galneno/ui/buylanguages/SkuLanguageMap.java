/*
 * Static lookup from product ids to language codes, built once when the class loads. Its 24 keys
 * are all distinct, and each maps to the toString of one Language constant.
 */
package com.galneno.ui.buylanguages;

import com.galneno.core.Language;

import java.util.HashMap;
import java.util.Map;

public final class SkuLanguageMap {
    /**
     * Double-brace initialization creates an anonymous HashMap subclass whose instance block runs
     * the puts; in this static context it holds no enclosing instance. The map is public and
     * mutable, and get returns null for an id that is not listed.
     */
    public static final Map<String, String> skuToLanguage =
            new HashMap<String, String>(){{
                put("com.galneno.totale.companionhd.98860", Language.ARA.toString());
                put("com.galneno.totale.companionhd.98875", Language.CHI.toString());
                put("com.galneno.totale.companionhd.98861", Language.NED.toString());
                put("com.galneno.totale.companionhd.98876", Language.ENG.toString());
                put("com.galneno.totale.companionhd.98877", Language.EBR.toString());
                put("com.galneno.totale.companionhd.98862", Language.TGL.toString());
                put("com.galneno.totale.companionhd.98878", Language.FRA.toString());
                put("com.galneno.totale.companionhd.98879", Language.DEU.toString());
                put("com.galneno.totale.companionhd.98863", Language.GRK.toString());
                put("com.galneno.totale.companionhd.98864", Language.HEB.toString());
                put("com.galneno.totale.companionhd.98865", Language.HIN.toString());
                put("com.galneno.totale.companionhd.98866", Language.GLE.toString());
                put("com.galneno.totale.companionhd.98880", Language.ITA.toString());
                put("com.galneno.totale.companionhd.98867", Language.JPN.toString());
                put("com.galneno.totale.companionhd.98868", Language.KOR.toString());
                put("com.galneno.totale.companionhd.98869", Language.FAR.toString());
                put("com.galneno.totale.companionhd.98870", Language.POL.toString());
                put("com.galneno.totale.companionhd.98871", Language.POR.toString());
                put("com.galneno.totale.companionhd.98881", Language.RUS.toString());
                put("com.galneno.totale.companionhd.98882", Language.ESP.toString());
                put("com.galneno.totale.companionhd.98883", Language.ESC.toString());
                put("com.galneno.totale.companionhd.98872", Language.SVE.toString());
                put("com.galneno.totale.companionhd.98873", Language.TUR.toString());
                put("com.galneno.totale.companionhd.98874", Language.VIE.toString());
            }};
}
