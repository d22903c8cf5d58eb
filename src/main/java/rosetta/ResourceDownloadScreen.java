package rosetta;

/**
 * Screen showing whether a course root is downloaded; its presenter slot holds the view it reports to.
 */
public class ResourceDownloadScreen {
    ResourceDownloadView presenter;
}
