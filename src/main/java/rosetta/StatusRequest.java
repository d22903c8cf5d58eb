package rosetta;

import com.google.android.gms.internal.clearcut.u5;

/**
 * The request a StatusRequester sends for a status: a clearcut log event with the context it is
 * logged for, its bytes, test codes, packages, experiment ids and tokens.
 */
public class StatusRequest {
    public final u5 loggerContext;
    public final byte[] logEventBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final byte[][] experimentTokens;
    public final boolean addPhenotypeExperimentTokens;
    public final ProductInfo[] experimentTokensParcelables;

    public StatusRequest(u5 loggerContext, byte[] logEventBytes, int[] testCodes, String[] mendelPackages,
            int[] experimentIds, byte[][] experimentTokens, boolean addPhenotypeExperimentTokens,
            ProductInfo[] experimentTokensParcelables) {
        this.loggerContext = loggerContext;
        this.logEventBytes = logEventBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.addPhenotypeExperimentTokens = addPhenotypeExperimentTokens;
        this.experimentTokensParcelables = experimentTokensParcelables;
    }
}
