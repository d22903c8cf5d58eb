/*
 * Singleton that fetches a Firebase Cloud Messaging token through FirebaseInstanceId. When the
 * fetch throws IOException, getToken2 logs the exception message under the class's simple name if
 * the message is non-empty, and returns an empty string.
 */
package rosetta;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class FirebaseTokenWrapper {
    public final static FirebaseTokenWrapper INSTANCE;
    private final static String TAG;

    static {
        INSTANCE = new FirebaseTokenWrapper();
        // TAG is computed once, when the class loads, from the simple class name.
        String simpleName = FirebaseTokenWrapper.class.getSimpleName();
        Preconditions5.checkNotNullExpressionValue(simpleName, "FirebaseWrapper::class.java.simpleName");
        TAG = simpleName;
    }

    public final String getToken2() {
        // This value stays empty when getToken throws IOException.
        String token = "";
        try {
            token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
        } catch (IOException ex) {
            if (!TextUtils.isEmpty(ex.getMessage())) {
                Log.e(TAG, ex.getMessage());
            }
        }
        return token;
    }

    private FirebaseTokenWrapper() {
    }
}
