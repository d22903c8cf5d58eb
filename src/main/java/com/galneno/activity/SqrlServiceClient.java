/*
 * Makes calls to a remote service over a Thrift protocol: create_account, finish, heartbeat, start
 * and validate_email. Each call has a sendX half and a recvX half. The sendX half fills an args
 * object and hands it, with the method name, to the inherited sendBase. The recvX half has the
 * inherited receiveBase fill a result object for the same name, then returns its success value or
 * throws the SQRLException it holds. Each combined method always calls send before recv, so the
 * reply it reads belongs to the request it just sent.
 */
package com.galneno.activity;

import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class SqrlServiceClient extends SpeechServiceClient
{
        public SqrlServiceClient(TProtocol protocol)
        {
                // The one protocol object is passed as both superclass arguments, so requests and
                // replies go through the same protocol.
                super(protocol, protocol);
        }

        public WelcomePacket createAccount(String username, String password, String firstName, String lastName, String countryCode)
                throws SQRLException, TException
        {
                sendCreateAccount(username, password, firstName, lastName, countryCode);
                return recvCreateAccount();
        }

        public void finish()
                throws SQRLException, TException
        {
                sendFinish();
                // finish returns nothing, but recvFinish is still called so that any SQRLException
                // in the reply reaches the caller.
                recvFinish();
        }

        public void heartbeat()
                throws SQRLException, TException
        {
                sendHeartbeat();
                // heartbeat works the same way as finish: it sends no arguments and gets back no
                // value, only a possible exception.
                recvHeartbeat();
        }

        public WelcomePacket recvCreateAccount()
                throws SQRLException, TException
        {
                CreateAccountResult result = new CreateAccountResult();
                receiveBase(result, "create_account");
                // The set flag is tested before ex, so a result that carries a success value
                // returns it even if ex is also present.
                if (result.isSetSuccess())
                        return result.success;
                if (result.ex != null)
                        throw result.ex;
                // This is reached only when the reply sets neither success nor ex. An empty reply
                // becomes an application exception, never a null return.
                throw new TApplicationException(5, "create_account failed: unknown result");
        }

        public void recvFinish()
                throws SQRLException, TException
        {
                FinishResult result = new FinishResult();
                receiveBase(result, "finish");
                // A finish result has no success field, so an exception left null means the call
                // completed and the method simply returns.
                if (result.exception != null)
                        throw result.exception;
        }

        public void recvHeartbeat()
                throws SQRLException, TException
        {
                HeartbeatResult result = new HeartbeatResult();
                receiveBase(result, "heartbeat");
                if (result.exception != null)
                        throw result.exception;
        }

        public HandshakePacket recvStart()
                throws SQRLException, TException
        {
                StartResult result = new StartResult();
                receiveBase(result, "start");
                if (result.isSetSuccess())
                        return result.success;
                if (result.ex != null)
                        throw result.ex;
                throw new TApplicationException(5, "start failed: unknown result");
        }

        public Map<String, String> recvValidateEmail()
                throws SQRLException, TException
        {
                ValidateEmailResult result = new ValidateEmailResult();
                receiveBase(result, "validate_email");
                if (result.isSetSuccess())
                        return result.success;
                if (result.ex != null)
                        throw result.ex;
                throw new TApplicationException(5, "validate_email failed: unknown result");
        }

        /**
         * No argument is checked here. All five are handed to their setters exactly as given, and
         * the arguments object is sent under the name create_account.
         */
        public void sendCreateAccount(String username, String password, String firstName, String lastName, String countryCode)
                throws TException
        {
                CreateAccountArgs args = new CreateAccountArgs();
                args.setUsername(username);
                args.setPassword(password);
                args.setFirstName(firstName);
                args.setLastName(lastName);
                args.setCountryCode(countryCode);
                sendBase("create_account", args);
        }

        public void sendFinish()
                throws TException
        {
                // A fresh, empty args object is still sent, because the call needs a request body
                // even with no fields to fill.
                sendBase("finish", new FinishArgs());
        }

        public void sendHeartbeat()
                throws TException
        {
                sendBase("heartbeat", new HeartbeatArgs());
        }

        public void sendStart(String installId, ClientInfo clientInfo, AuthInfo authInfo)
                throws TException
        {
                StartArgs args = new StartArgs();
                args.setInstallId(installId);
                args.setClientInfo(clientInfo);
                args.setAuthInfo(authInfo);
                sendBase("start", args);
        }

        public void sendValidateEmail(String email)
                throws TException
        {
                ValidateEmailArgs args = new ValidateEmailArgs();
                args.setEmail(email);
                sendBase("validate_email", args);
        }

        /**
         * Returns the handshake from recvStart. A service error arrives as SQRLException, and a
         * reply with no result arrives as TApplicationException.
         */
        public HandshakePacket start(String installId, ClientInfo clientInfo, AuthInfo authInfo)
                throws SQRLException, TException
        {
                sendStart(installId, clientInfo, authInfo);
                return recvStart();
        }

        public Map<String, String> validateEmail(String email)
                throws SQRLException, TException
        {
                sendValidateEmail(email);
                // The map comes straight from the result object and is returned without any copy
                // or check.
                return recvValidateEmail();
        }
}
