/*
 * RxJava contract for two remote requests, each taking four strings and returning a Single;
 * fetchSpeechData also sends a list of string maps.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Single;

public interface RemoteSpeechService {
   Single<SkuDetailsResponse> fetchSpeechData(String first, String second, String third, String fourth, List<Map<String, String>> entries);

   Single<com.galneno.activity.VerifyReceiptPacket> fetchSpeechToken(String first, String second, String third, String fourth);
}
