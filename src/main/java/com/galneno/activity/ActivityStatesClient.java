/*
 * Client stub for one remote call, get_activity_states, which takes no arguments. The call is
 * split into a send half and a receive half that must run in that order on the same protocol, and
 * the blocking method simply chains them.
 */
package com.galneno.activity;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class ActivityStatesClient extends SpeechServiceClient {

    /**
     * Hands the one protocol to the parent as both constructor arguments.
     */
    public ActivityStatesClient(TProtocol prot) {
        super(prot, prot);
    }

    public ActivityStates getActivityStates() throws SQRLException, TException {
        send_getActivityStates();
        return recv_getActivityStates();
    }

    public void send_getActivityStates() throws TException {
        sendBase("get_activity_states", new GetActivityStatesArgs());
    }

    /**
     * Returns the success value if the reply set one, else throws the exception the reply carried,
     * else reports MISSING_RESULT.
     */
    public ActivityStates recv_getActivityStates() throws SQRLException, TException {
        GetActivityStatesResult result = new GetActivityStatesResult();
        receiveBase(result, "get_activity_states");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.ex != null) {
            throw result.ex;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "get_activity_states failed: unknown result");
    }
}
