package rosetta;

/**
 * The service's answer on an e-mail address (validate_email): its "status" value, or null when
 * the answer has none.
 */
public final class SessionCodeInfo {
    public final String status;

    public SessionCodeInfo(String status) {
        this.status = status;
    }
}
