package rosetta;

/**
 * The stored result of authenticating with the tracking service: the speech flag and text the
 * user chose, the token and tracking id, the user id and the refresh token. DEFAULT stands for no
 * result.
 */
public final class TrackingAuthResult {
    public static final TrackingAuthResult DEFAULT = new TrackingAuthResult(false, 0L, "", 0L, "", "");

    public final boolean flag;
    public final long token;
    public final String text;
    public final long trackingId;
    public final String userId;
    public final String refreshToken;

    public TrackingAuthResult(boolean flag, long token, String text, long trackingId, String userId, String refreshToken) {
        this.flag = flag;
        this.token = token;
        this.text = text;
        this.trackingId = trackingId;
        this.userId = userId;
        this.refreshToken = refreshToken;
    }

    public long getToken() {
        return token;
    }

    public long getTrackingId() {
        return trackingId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
