package rosetta;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.impl.constraints.NetworkState;

import com.galneno.core.datastore.BaseDataStore;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import rx.Single;

/**
 * Answers connectivity from the connectivity manager wrapper, read again on every subscription.
 * Network errors are the same three kinds NetworkErrorMapper2 reports.
 */
public final class ResultProducer implements SessionRepository {
    private final PlayerHolder connectivityManagerWrapper;

    public ResultProducer(PlayerHolder connectivityManagerWrapper) {
        this.connectivityManagerWrapper = connectivityManagerWrapper;
    }

    public static Boolean produceResult(ResultProducer producer) {
        return producer.connectivityManagerWrapper.isEnabled();
    }

    @Override
    public Single<Boolean> isConnected() {
        return Single.fromCallable(new ProduceResultCallable(this));
    }

    /**
     * Connected, validated (taken as connected), on mobile data (taken as metered) and not roaming.
     */
    @Override
    public Single<NetworkState> observeOnline() {
        return Single.fromCallable(() -> {
            final NetworkInfo info = connectivityManagerWrapper.getPlayer();
            final boolean connected = info != null && info.isConnected();
            return new NetworkState(connected, connected,
                    connected && info.getType() == ConnectivityManager.TYPE_MOBILE,
                    connected && !info.isRoaming());
        });
    }

    @Override
    public boolean isNetworkError(Throwable error) {
        return error instanceof IOException
                || error instanceof BaseDataStore.NotConnectedToInternetException
                || error instanceof TimeoutException;
    }
}
