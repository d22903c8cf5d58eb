/*
 * Holds a pair of input and output Thrift protocols in a TServiceClient, without adding any calls
 * of its own.
 */
package com.galneno.activity;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

public class SpeechServiceClient extends TServiceClient {
   public SpeechServiceClient(TProtocol iprot, TProtocol oprot) {
      super(iprot, oprot);
   }

}
