package rosetta;

/**
 * DownloadNotifier as DomainModule hands it out; its implementations are bound there.
 */
public interface DownloadNotifier {
}
