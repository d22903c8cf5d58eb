package rosetta;

import java.util.List;

/**
 * The deep-link handlers, in the order they are tried: the first that accepts a link's path handles
 * it (ActivityNavigator.openDeepLink).
 */
public interface Presenter2 {
    List<RequestInterceptor> getDeepLinkHandlers();
}
