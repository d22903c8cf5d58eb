package com.galneno.activity;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Client of the usage service: report_usage opens a usage session, report_additional_usage adds
 * time to it. One protocol serves both directions, so each send is followed by its receive.
 */
public class UsageServiceClient extends SpeechServiceClient {

    public UsageServiceClient(TProtocol prot) {
        super(prot, prot);
    }

    public void reportUsage(ReportUsageArgs args) throws SQRLException, TException {
        sendBase("report_usage", args);
        receive("report_usage");
    }

    public void reportAdditionalUsage(ReportAdditionalUsageArgs args) throws SQRLException, TException {
        sendBase("report_additional_usage", args);
        receive("report_additional_usage");
    }

    private void receive(String methodName) throws SQRLException, TException {
        UsageReportResult result = new UsageReportResult();
        receiveBase(result, methodName);
        if (result.ex != null) {
            throw result.ex;
        }
    }
}
