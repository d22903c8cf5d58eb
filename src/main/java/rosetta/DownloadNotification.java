package rosetta;

/**
 * DownloadNotification as DomainModule hands it out; its implementations are bound there.
 */
public interface DownloadNotification extends rosetta.DownloadNotifier {
}
