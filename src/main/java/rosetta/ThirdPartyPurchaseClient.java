/*
 * Wraps the Thrift purchase service client as a LessonSyncService. fetchLessons requests products
 * and fetchProgress verifies a receipt, each sending the stored API key and secret. The client is
 * built from the base class's protocol in the constructor and rebuilt whenever the listener
 * changes.
 */
package rosetta;

import android.content.Context;

import com.galneno.activity.ProductsPacket;
import com.galneno.activity.PurchaseServiceClient;
import com.galneno.activity.VerifyReceiptPacket;

import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.thrift.TException;

/**
 * Thrift client for the third-party purchase API.
 */
public final class ThirdPartyPurchaseClient extends ThriftHttpService implements LessonSyncService {

    private static final int API_VERSION = 2;
    private static final String API_PATH = "/api/VERSION/third_party_purchase";

    private final String apiKey;
    private final String apiSecret;
    private final UserRepository userSource;
    /**
     * Cached client; getClient creates one only while this is null.
     */
    private PurchaseServiceClient client;

    public ThirdPartyPurchaseClient(Context context, CookieStore cookieStore, String apiKey, String apiSecret, UserRepository userSource, ServiceEnvironmentHolder holder) {
        super(context, holder.getServiceEnvironment(), API_VERSION, API_PATH, cookieStore);

        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.userSource = userSource;
        this.client = getClient();
    }

    private PurchaseServiceClient getClient() {
        if (client == null) {
            client = new PurchaseServiceClient(getProtocol());
        }
        return client;
    }

    @Override
    public void setListener(EnvironmentConfig listener) {
        super.setListener(listener);
        client = null;
        // Clearing the field first forces getClient to build a new client from the protocol after
        // the base class has applied the new listener.
        client = getClient();
    }

    @Override
    public ProductsPacket fetchLessons(final String vendorKey, final String vendorDomain, final String locale,
            final String accessToken, final List<Map<String, String>> customFields) throws TException {
        return client.getProducts(vendorDomain, vendorKey, apiKey, apiSecret, locale, accessToken, customFields);
    }

    @Override
    public VerifyReceiptPacket fetchProgress(final String courseId, final String cpeLicenseId, final String label,
            final String userId) throws TException {
        // Blocks the calling thread until the user repository's Single emits, then takes the user
        // id from its status. The userId parameter goes to a later position and is followed by
        // four nulls.
        return client.verifyReceipt(courseId, ((ConfigSnapshot2) userSource.getLessons().toBlocking().value()).status.userId,
                apiKey, apiSecret, cpeLicenseId, label, userId, null, null, null, null);
    }
}
